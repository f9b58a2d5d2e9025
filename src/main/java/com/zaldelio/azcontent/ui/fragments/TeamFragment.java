/*
 * Lists team members from TeamPresenter and opens an email to a member when tapped. The host
 * activity must implement TeamListener, and each successful load is passed to it and kept in the
 * team field. Because the instance is retained, a re-created view reuses the stored list and skips
 * the request when that list is not empty. A progress bar, the list and an error label take turns
 * being visible, and tapping the error label sends the request again.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.base.BaseRecyclerViewAdapter;
import com.zaldelio.azcontent.data.entities.Person;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.team.TeamContract;
import com.zaldelio.azcontent.data.sections.team.TeamPresenter;
import com.zaldelio.azcontent.ui.holders.TeamViewHolder;
import com.zaldelio.azcontent.ui.views.CustomTextView;
import com.zaldelio.azcontent.util.AppUtil;

import java.util.ArrayList;

public class TeamFragment extends Fragment implements TeamContract.View, BaseRecyclerViewAdapter
        .Listener<Person> {

    /**
     * Created again in each onCreateView, so onDestroy uses the last one.
     */
    private TeamContract.ActionListener mTeamPresenter;
    private BaseRecyclerViewAdapter<Person, TeamViewHolder> adapter;
    /**
     * The last list received, or one set through setTeam. Empty means nothing has been loaded yet.
     */
    private ArrayList<Person> team = new ArrayList<>();

    @BindView(R.id.teamRecyclerView)
    RecyclerView teamRecyclerView;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.error) CustomTextView error;

    //customizable listener
    private TeamListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time if the host does not implement
        // TeamListener.
        listener = ((TeamListener) context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps team across rotation, and onCreateView and setUpRecyclerView
        // check it.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);
        ButterKnife.bind(this, view);
        setUpRecyclerView();

        // Tints the spinner with the section colour. MULTIPLY combines that colour with the
        // drawable's own pixels.
        progressBar.getIndeterminateDrawable().setColorFilter(AppUtil.getColor(getContext(), R
                .color.teamSection), PorterDuff.Mode.MULTIPLY);

        mTeamPresenter = new TeamPresenter(this, new AzContentRouting());
        // Fetches only when nothing is stored; after a rotation the list comes from team instead.
        if(team.size() == 0)
            mTeamPresenter.getTeam();
        return view;
    }

    @Override
    public void onDestroy() {
        mTeamPresenter.onDestroy();
        super.onDestroy();
    }

    private void setUpRecyclerView() {
        //Setting LayoutManager based on orientation
        int orientation = getResources().getConfiguration().orientation;
        // Portrait uses a two-column grid, and any other orientation uses a single horizontal row.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            teamRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        else {
            teamRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        //adapter
        adapter = new BaseRecyclerViewAdapter<Person, TeamViewHolder>(getContext()) {
            @Override
            protected TeamViewHolder onCreateItemView(LayoutInflater inflater, ViewGroup parent) {
                // Inflates against the parent so the item layout's params apply. The inflater
                // argument is not used.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_item,
                        parent, false);
                return new TeamViewHolder(TeamFragment.this.getActivity(), view);
            }
        };
        // With a stored list, shows it at once and hides the progress and error views. Otherwise
        // the layout's own visibility stays until onSuccess or onFailed.
        if(team.size() != 0){
            progressBar.setVisibility(View.GONE);
            teamRecyclerView.setVisibility(View.VISIBLE);
            error.setVisibility(View.GONE);
            adapter.setAll(team);
        }
        adapter.setOnItemClickListener(this);
        teamRecyclerView.setAdapter(adapter);
    }

    /**
     * Retry shows only the progress bar while the new request runs.
     */
    @OnClick(R.id.error) public void onClick() {
        teamRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        mTeamPresenter.getTeam();
    }

    @Override
    public void onSuccess(ArrayList<Person> team) {
        progressBar.setVisibility(View.GONE);
        teamRecyclerView.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        // The host gets the list before the field and the adapter are updated.
        listener.setTeam(team);
        this.team = team;
        adapter.setAll(team);
    }

    @Override
    public void onFailed(String message) {
        teamRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickItem(Person item, View itemView, int position) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // Starts any app that handles mailto for the member's address, with no subject or body.
        intent.setData(Uri.parse("mailto:" + item.getEmail()));
        startActivity(intent);
    }

    public ArrayList<Person> getTeam() {
        return team;
    }

    /**
     * Only replaces the field and does not touch the adapter, so the list shows up on the next
     * setUpRecyclerView.
     */
    public void setTeam(ArrayList<Person> team) {
        this.team = team;
    }

    /**
     * Callback the host activity implements to receive each list loaded by onSuccess.
     */
    public interface TeamListener {
        void setTeam(ArrayList<Person> team);
    }

}
