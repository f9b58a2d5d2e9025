package com.zaldelio.azcontent.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Person;
import com.zaldelio.azcontent.data.entities.Team2;
import com.zaldelio.azcontent.ui.fragments.TeamFragment;
import com.zaldelio.azcontent.ui.views.CustomTextView;

import java.util.ArrayList;

/**
 * Shows a sales team: its name over the team list of TeamFragment.
 */
public class TeamDetailActivity extends AppCompatActivity implements TeamFragment.TeamListener {

    public static final String TEAM = "team";

    @BindView(R.id.title)
    CustomTextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The caller must put a Team2 under TEAM; only its option text is used, as the title.
        Team2 team2 = (Team2) getIntent().getSerializableExtra(TEAM);
        title.setText(team2.getOption());
        // A recreated activity gets its retained fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // replace, not add, so the container holds exactly one TeamFragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, new TeamFragment()).commit();
        }
    }

    @Override
    public void setTeam(ArrayList<Person> team) {
        // The list stays with TeamFragment; this screen shows only the team's name.
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
