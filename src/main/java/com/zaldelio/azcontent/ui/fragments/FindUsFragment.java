/*
 * Shows four tiles, two sales teams and two market maps, filled from a FindUs result that a
 * FindUsPresenter fetches each time the view is created. onSuccess passes the result to setInfo,
 * which matches each team and map entry to a tile by its option text and gives that tile a label,
 * an image loaded through Glide and a click handler that asks the presenter for the detail screen.
 * On failure the error text appears, and tapping it hides it and fetches again.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.FindUs;
import com.zaldelio.azcontent.data.entities.Map2;
import com.zaldelio.azcontent.data.entities.Team2;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.find_us.FindUsContract;
import com.zaldelio.azcontent.data.sections.find_us.FindUsPresenter;
import com.zaldelio.azcontent.ui.views.CustomTextView;

public class FindUsFragment extends Fragment implements FindUsContract.View {

    @BindView(R.id.contentMarketImageView)
    ImageView contentMarketImageView;

    @BindView(R.id.contentMarketLabel)
    CustomTextView contentMarketLabel;

    @BindView(R.id.content_market)
    RelativeLayout content_market;

    @BindView(R.id.payTvMarketsImageView)
    ImageView payTvMarketsImageView;

    @BindView(R.id.payTvMarketsLabel)
    CustomTextView payTvMarketsLabel;

    @BindView(R.id.pay_tv_markets)
    RelativeLayout pay_tv_markets;

    @BindView(R.id.contentSalesTeamImageView)
    ImageView contentSalesTeamImageView;

    @BindView(R.id.contentSalesTeamLabel)
    CustomTextView contentSalesTeamLabel;

    @BindView(R.id.content_sales_team)
    RelativeLayout content_sales_team;

    @BindView(R.id.payTvSalesTeamImageView)
    ImageView payTvSalesTeamImageView;

    @BindView(R.id.payTvSalesTeamLabel)
    CustomTextView payTvSalesTeamLabel;

    @BindView(R.id.pay_tv_sales_team)
    RelativeLayout pay_tv_sales_team;

    @BindView(R.id.error)
    CustomTextView error;

    /**
     * Replaced on each onCreateView; with the retained instance, onDestroy reaches only the last
     * one created.
     */
    FindUsContract.ActionListener presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_us, container, false);
        ButterKnife.bind(this, view);

        presenter = new FindUsPresenter(this, new AzContentRouting());
        // Fetches on every view creation, including after a configuration change, since no earlier
        // result is kept.
        presenter.getFindUs();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the instance across configuration changes, yet the tiles are still refilled by the
        // fetch in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSuccess(FindUs findUs) {
        setInfo(findUs);
    }

    @Override
    public void onFailed(String error) {
        // Tapping the error text retries through onClick.
        this.error.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the error before fetching, so a new failure shows it again.
     */
    @OnClick(R.id.error)
    public void onClick() {
        error.setVisibility(View.GONE);
        presenter.getFindUs();
    }

    private void setInfo(final FindUs findUs){
        // Teams are matched by exact, case-sensitive option text: unknown options are skipped, a
        // null option throws NullPointerException, and a repeated option overwrites the tile with
        // the last entry. Example: options "CONTENT SALES TEAM" and "Pay TV Sales Team" fill only
        // the content tile.
        for (final Team2 team: findUs.getTeam()) {
            if(team.getOption().equals("CONTENT SALES TEAM")){
                // The label is the fixed text matched above, not a field of the entry.
                contentSalesTeamLabel.setText("CONTENT SALES TEAM");
                Glide.with(this).load(team.getImage()).into(contentSalesTeamImageView);

                // team is final, so the handler captures this entry; a click opens its detail
                // through the presenter with the current activity.
                content_sales_team.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.teamDetail(getActivity(), team);
                    }
                });
            }else if(team.getOption().equals("PAY TV SALES TEAM")){
                payTvSalesTeamLabel.setText("PAY TV SALES TEAM");
                Glide.with(this).load(team.getImage()).into(payTvSalesTeamImageView);

                pay_tv_sales_team.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.teamDetail(getActivity(), team);
                    }
                });
            }
        }

        // Map entries follow the same matching rules as teams and fill the two market tiles.
        for (final Map2 map: findUs.getMap()) {
            if(map.getOption().equals("CONTENT MARKETS")){
                contentMarketLabel.setText("CONTENT MARKETS");
                Glide.with(this).load(map.getImage()).into(contentMarketImageView);

                content_market.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.mapDetail(getActivity(), map);
                    }
                });
            }else if(map.getOption().equals("PAY TV MARKETS")){
                payTvMarketsLabel.setText("PAY TV MARKETS");
                Glide.with(this).load(map.getImage()).into(payTvMarketsImageView);

                pay_tv_markets.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.mapDetail(getActivity(), map);
                    }
                });
            }
        }
    }
}
