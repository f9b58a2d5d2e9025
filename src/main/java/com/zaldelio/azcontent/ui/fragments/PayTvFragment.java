/*
 * Shows six fixed tiles, each with an image and a click that opens one pay TV entry. onCreateView
 * binds the views, creates PayTvPresenter and requests the list. onSuccess passes the list to
 * setInfo, which uses Glide to load entry k's image into tile k+1 and wires that tile's click to
 * the presenter's detail navigation for the same entry. A failure leaves the tiles without images
 * or clicks.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.jimcoven.view.JCropImageView;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.PayTv;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.pay_tv.PayTvContract;
import com.zaldelio.azcontent.data.sections.pay_tv.PayTvPresenter;

import java.util.ArrayList;

public class PayTvFragment extends Fragment implements PayTvContract.View {


    /**
     * Created in onCreateView, so each new view makes a new presenter and sends a new request.
     * onDestroy uses the last one created.
     */
    PayTvContract.ActionListener presenter;

    /**
     * Each tile is a layout that takes the click plus an image view. The fields are paired by
     * their number, 1 to 6.
     */
    @BindView(R.id.pay_tv_1_ImageView)
    JCropImageView pay_tv_1_ImageView;

    @BindView(R.id.pay_tv_1)
    RelativeLayout pay_tv_1;

    @BindView(R.id.pay_tv_2_ImageView)
    JCropImageView pay_tv_2_ImageView;

    @BindView(R.id.pay_tv_2)
    RelativeLayout pay_tv_2;

    @BindView(R.id.pay_tv_3_ImageView)
    JCropImageView pay_tv_3_ImageView;

    @BindView(R.id.pay_tv_3)
    RelativeLayout pay_tv_3;

    @BindView(R.id.pay_tv_4_ImageView)
    JCropImageView pay_tv_4_ImageView;

    @BindView(R.id.pay_tv_4)
    RelativeLayout pay_tv_4;

    @BindView(R.id.pay_tv_5_ImageView)
    JCropImageView pay_tv_5_ImageView;

    @BindView(R.id.pay_tv_5)
    RelativeLayout pay_tv_5;

    @BindView(R.id.pay_tv_6_ImageView)
    JCropImageView pay_tv_6_ImageView;

    @BindView(R.id.pay_tv_6)
    RelativeLayout pay_tv_6;

    public PayTvFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_tv, container, false);
        ButterKnife.bind(this, view);
        // The request is sent after binding, because the answer writes into the bound views.
        presenter = new PayTvPresenter(this, new AzContentRouting());
        presenter.getPayTv();
        return view;
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSuccess(ArrayList<PayTv> pay_tv_list) {
        setInfo(pay_tv_list);
    }

    @Override
    public void onFailed(String message) {

    }

    /**
     * Needs at least six entries, and list index k maps to tile k+1; for example,
     * pay_tv_list.get(2) fills pay_tv_3. Entries past the sixth are not shown. A shorter list
     * throws IndexOutOfBoundsException at the first missing index, after the earlier tiles are
     * already filled.
     */
    private void setInfo(ArrayList<PayTv> pay_tv_list) {

        //Adding image to first pay view
        Glide.with(this)
                .load(pay_tv_list.get(0).getImage())
                .into(pay_tv_1_ImageView);
        //Onclick to first pay-view
        pay_tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the list passed to this call. A later onSuccess replaces these
                // listeners with ones that read the new list.
                presenter.payTvDetail(getActivity(), pay_tv_list.get(0));
            }
        });
        //Adding image to second pay view
        Glide.with(this)
                .load(pay_tv_list.get(1).getImage())
                .into(pay_tv_2_ImageView);
        //Onclick
        pay_tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.payTvDetail(getActivity(), pay_tv_list.get(1));
            }
        });
        //Adding image to third pay view
        Glide.with(this)
                .load(pay_tv_list.get(2).getImage())
                .into(pay_tv_3_ImageView);
        //Onclick to third pay-view
        pay_tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.payTvDetail(getActivity(), pay_tv_list.get(2));
            }
        });
        //Adding to image fourth pay view
        Glide.with(this)
                .load(pay_tv_list.get(3).getImage())
                .into(pay_tv_4_ImageView);
        //Onclick to fourth pay-view
        pay_tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.payTvDetail(getActivity(), pay_tv_list.get(3));
            }
        });
        //Adding image to fifth pay view
        Glide.with(this)
                .load(pay_tv_list.get(4).getImage())
                .into(pay_tv_5_ImageView);
        //Onclick to fifth pay view
        pay_tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.payTvDetail(getActivity(), pay_tv_list.get(4));
            }
        });
        //Adding to image sixth pay-view
        Glide.with(this)
                .load(pay_tv_list.get(5).getImage())
                .into(pay_tv_6_ImageView);
        //Onclick to sixth pay-view
        pay_tv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.payTvDetail(getActivity(), pay_tv_list.get(5));
            }
        });

    }

}
