/*
 * Forwards the repository's FindUs result or error string to the output given at construction,
 * with no processing of its own.
 */
package com.zaldelio.azcontent.data.interactors.find_us;

import com.zaldelio.azcontent.data.entities.FindUs;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.find_us.FindUsRepositoryImpl;

public class FindUsInteractor implements FindUsProvider.Interactor {

    /**
     * These fields are package-private, so code in this package can replace the repository or the
     * output after construction.
     */
    FindUsRepositoryImpl repository = new FindUsRepositoryImpl();
    FindUsProvider.DataOutput output;

    public FindUsInteractor(FindUsProvider.DataOutput output){
        this.output = output;
    }

    @Override
    public void getFindUs() {

        repository.getFindUs(new RepositoryListener<FindUs>() {
            @Override
            public void onSuccess(FindUs result) {
                output.onSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onFailed(error);
            }
        });

    }

}
