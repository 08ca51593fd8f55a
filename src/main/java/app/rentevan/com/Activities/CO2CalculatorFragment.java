/*
 * Shows five animated counters filled from the co2Metrics request and refreshes them while the
 * fragment is resumed. onActivityCreated styles each ticker and starts a rotation on a progress
 * image. onResume starts a handler loop that zeroes the tickers, requests the metrics with the
 * current user's token and posts itself again every 60 seconds. fetchMetricsCompleted writes the
 * answer into the tickers, and onPause and onDestroy remove the pending loop and the animation.
 */
package app.rentevan.com.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.Metric;
import app.rentevan.com.Network.CallBacks.MetricsCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

public class CO2CalculatorFragment extends Fragment implements MetricsCallBack {


    @BindView(R.id.tv_individual)
    TickerView tickerViewIndividual;

    @BindView(R.id.tv_users)
    TickerView tickerViewUsers;

    @BindView(R.id.tv_exchanged)
    TickerView tickerViewExchanged;

    @BindView(R.id.tv_saved_trees)
    TickerView tickerViewSavedTrees;

    @BindView(R.id.tv_waste)
    TickerView tickerViewWaste;

    @BindView(R.id.img_circle_progress)
    ImageView imageViewCircleProgress;

    private Unbinder unbinder;
    private Handler handler;
    private Runnable runnable;

    /**
     * Refresh period in milliseconds: 60000 ms is one request per minute while resumed.
     */
    private final int POST_DELAY = 60000;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_co2_caculator, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All five tickers start at "0"; later values roll from there over the 1500 ms set in
        // setupTicketView.
        setupTicketView(tickerViewIndividual, "0");
        setupTicketView(tickerViewUsers, "0");
        setupTicketView(tickerViewExchanged, "0");
        setupTicketView(tickerViewSavedTrees, "0");
        setupTicketView(tickerViewWaste, "0");

        startCircleProgressAnimation();
    }


    private void setupTicketView(TickerView tickerView, String text)
    {
        // The ticker animates text through this character list, here TickerUtils' default list for
        // US currency.
        tickerView.setCharacterList(TickerUtils.getDefaultListForUSCurrency());
        // The font is read from assets on every call, so once per ticker.
        Typeface type = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Ubuntu-Bold.ttf");
        tickerView.setTypeface(type);
        tickerView.setText(text);
        tickerView.setAnimationDuration(1500);

    }

    private void fetchMetrics() {

        // Zeroing before each request makes every refresh animate from 0 up to the new values.
        tickerViewIndividual.setText("0");
        tickerViewUsers.setText("0");
        tickerViewWaste.setText("0");
        tickerViewSavedTrees.setText("0");
        tickerViewExchanged.setText("0");

        // Requires a logged-in current user; this fragment is passed as the MetricsCallBack that
        // receives the result.
        String token = Constant.sharedInstance().getCurrentUser().getToken();
        ES_API.sharedInstance().co2Metrics(getActivity(), token, this);
    }

    private void startCircleProgressAnimation()
    {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_animation);
        // The rotation is attached to the image; stopCircleProgressAnimation detaches it by
        // passing null.
        imageViewCircleProgress.setAnimation(animation);
    }

    private void stopCircleProgressAnimation()
    {
        // The null check lets this run after unbind has cleared the field, as it does in
        // onDestroy.
        if(imageViewCircleProgress != null) {
            imageViewCircleProgress.setAnimation(null);
        }
    }

    @OnClick(R.id.btn_profile)
    public void myProfile()
    {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        intent.putExtra("from_main", true);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        startCircleProgressAnimation();

        // fetch now, then refresh every POST_DELAY ms
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                fetchMetrics();
                // Posting this same Runnable again keeps a single chain going until
                // removeCallbacks ends it in onPause.
                handler.postDelayed(this, POST_DELAY);
            }
        };

        // Runs the first fetch at once, instead of waiting a full period.
        runnable.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCircleProgressAnimation();
        // Removing the pending post stops the refresh while paused; onResume builds a new handler
        // and runnable.
        handler.removeCallbacks(runnable);
        runnable = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        stopCircleProgressAnimation();
        handler.removeCallbacks(runnable);
        runnable = null;
    }

    @Override
    public void fetchMetricsCompleted(Metric metric) {
        // An answer that arrives after onDestroy unbound the tickers is dropped.
        if (tickerViewIndividual == null)
            return;
        // String concatenation turns each metric value into text, and the ticker rolls from the
        // zeros set in fetchMetrics to it.
        tickerViewIndividual.setText("" +  metric.getCo2());
        tickerViewUsers.setText("" +  metric.getCo2Avg());
        tickerViewWaste.setText("" +  metric.getWaste());
        tickerViewSavedTrees.setText("" +  metric.getSavedTrees());
        tickerViewExchanged.setText("" +  metric.getExchanges());
    }
}
