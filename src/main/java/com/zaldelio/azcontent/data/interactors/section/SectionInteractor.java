/*
 * Fetches the list of sections from a repository created in the constructor and forwards the list
 * or the error message to the data output.
 */
package com.zaldelio.azcontent.data.interactors.section;

import com.zaldelio.azcontent.data.entities.Section;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.section.SectionsRepositoryImpl;

import java.util.ArrayList;

public class SectionInteractor implements SectionProvider.Interactor {

    /**
     * These fields are package-private, so other classes in this package can read or replace the
     * repository and the output.
     */
    SectionsRepositoryImpl repository;
    SectionProvider.DataOutput output;

    public SectionInteractor(SectionProvider.DataOutput output) {
        repository = new SectionsRepositoryImpl();
        this.output = output;
    }

    @Override
    public void getSections() {
        repository.getSections(new RepositoryListener<ArrayList<Section>>() {
            @Override
            public void onSuccess(ArrayList<Section> result) {
                output.onSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onFailure(error);
            }
        });
    }
}
