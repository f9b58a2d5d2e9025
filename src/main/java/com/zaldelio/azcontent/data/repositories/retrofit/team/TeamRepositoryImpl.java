/*
 * Fetches team data asynchronously, either the full member list or one member's details by id.
 * Both methods build the call through the ServiceManager's TeamInterface, enqueue it and return at
 * once. Both then map the Retrofit outcome onto the RepositoryListener in the same way: a body's
 * payload goes to onSuccess, while a missing body or a transport failure goes to onFailed.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.team;

import com.zaldelio.azcontent.data.entities.Person;
import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.ServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class TeamRepositoryImpl {

    /**
     * Package-private, and assigned once when the repository is constructed.
     */
    ServiceManager serviceManager = ServiceManager.getInstance();

    public void getTeam(final RepositoryListener<ArrayList<Person>> callback) {
        serviceManager.getTeamInterface().getTeam().enqueue(new Callback<Response<ArrayList<Person>>>() {
            @Override
            public void onResponse(Call<Response<ArrayList<Person>>> call, retrofit2.Response<Response<ArrayList<Person>>> response) {
                // A 2xx reply passes its list payload through untouched, whether empty or null.
                // For other replies Retrofit leaves body() null.
                if (response.body() != null)
                    callback.onSuccess(response.body().getResponse());
                else
                    callback.onFailed("There's been an internal error. Try again.");
            }

            @Override
            public void onFailure(Call<Response<ArrayList<Person>>> call, Throwable t) {
                callback.onFailed(t.getLocalizedMessage());
            }
        });
    }

    public void getPersonDetail(String personId, final RepositoryListener<Person> callback) {
        // The id becomes the single form field "id". For personId "42", the POST body is id=42.
        Map<String, String> map = new HashMap<>();
        map.put("id", personId);

        serviceManager.getTeamInterface().getPersonDetail(map).enqueue(new Callback<Response<Person>>() {
            @Override
            public void onResponse(Call<Response<Person>> call, retrofit2.Response<Response<Person>> response) {
                // A missing body is turned into a generic failure message; otherwise the listener
                // receives the Person from the envelope.
                if (response.body() != null)
                    callback.onSuccess(response.body().getResponse());
                else
                    callback.onFailed("There's been an internal error. Try again.");
            }

            @Override
            public void onFailure(Call<Response<Person>> call, Throwable t) {
                callback.onFailed(t.getLocalizedMessage());
            }
        });
    }
}
