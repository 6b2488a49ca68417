/*
 * Bottom-sheet view that shows how the driver search for one ride is going. setRide must be called
 * before the view is attached. On attach it builds a presenter from a resource-backed message
 * source, the use case and a time helper, wires the cancel button to it, and starts it. The
 * presenter then calls render now and again on each tracking update. render writes the three texts
 * and their visibilities. On detach the presenter stops.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.base.bottomsheet.BaseBottomSheetDetailsView;

import java.util.HashMap;

import unnamed.TimeHelper;

public final class DriverSearchBottomSheet
extends BaseBottomSheetDetailsView
implements DriverSearchView
{
    /**
     * Must be set through setRide before attach, or onAttachedToWindow throws.
     */
    private MdRide ride;
    /**
     * Replaced on every attach, so each attach works with the ride set at that moment.
     */
    private DriverSearchPresenter presenter;
    /**
     * Created on first use; maps a view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    public DriverSearchBottomSheet(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public DriverSearchBottomSheet(Context context)
    {
        this(context, null, 0);
    }

    public DriverSearchBottomSheet(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        Context context = getContext();
        MdRide ride = this.ride;

        // Fail fast: the presenter needs the ride both to build its first state and to build the
        // cancel event.
        if (ride == null) { throw new NullPointerException("Ride not set."); }

        TimeHelper timeHelper = new TimeHelper();

        Context context2 = getContext();
        DriverSearchMessages messagesFactory =
            new ContextDriverSearchMessages(context2);

        PresentDriverSearchUseCase presentDriverSearchUseCase =
            new PresentDriverSearchUseCase(messagesFactory);

        // The presenter keeps this ride, so a later setRide only takes effect at the next attach.
        presenter = new DriverSearchPresenter(context, this, ride, timeHelper,
            presentDriverSearchUseCase);

        ((Button) findCachedViewById(MyDriverIds.bottomSheetDriverSearchCancelButton))
            .setOnClickListener((view) -> presenter.cancelRide());

        // Called after the click listener is set. start renders at once and then listens for
        // updates.
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops the presenter so it no longer renders into a detached view.
        presenter.stop();
    }

    public final MdRide getRide()
    {
        return ride;
    }

    public final void setRide(MdRide ride)
    {
        this.ride = ride;
    }

    @Override
    public void render(PresentableDriverSearch presentableDriverSearch)
    {
        TextView titleTextView = (TextView) findCachedViewById(MyDriverIds.bottomSheetDriverSearchTitleTextView);
        titleTextView.setText(presentableDriverSearch.getTitle());

        TextView subtitleTextView = (TextView) findCachedViewById(MyDriverIds.bottomSheetDriverSearchSubtitleTextView);
        subtitleTextView.setText(presentableDriverSearch.getSubtitle());

        TextView messageTextView = (TextView) findCachedViewById(MyDriverIds.bottomSheetDriverSearchMessageTextView);
        messageTextView.setText(presentableDriverSearch.getMessage());

        TextView titleTextView2 = (TextView) findCachedViewById(MyDriverIds.bottomSheetDriverSearchTitleTextView);
        titleTextView2.setVisibility(toVisibility(presentableDriverSearch.isTitleVisible()));

        TextView subtitleTextView2 = (TextView) findCachedViewById(MyDriverIds.bottomSheetDriverSearchSubtitleTextView);
        subtitleTextView2
            .setVisibility(toVisibility(presentableDriverSearch.isSubtitleVisible()));

        TextView messageTextView2 = (TextView) findCachedViewById(MyDriverIds.bottomSheetDriverSearchMessageTextView);
        messageTextView2
            .setVisibility(toVisibility(presentableDriverSearch.isMessageVisible()));

        // Runs last, after all texts and visibilities are set.
        initPeekHeight();
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden field takes no space in the layout.
     */
    private final int toVisibility(boolean visibility)
    {
        return (visibility) ? VISIBLE : GONE;
    }

    // Looks a view up by id and keeps it for later calls.
    public View findCachedViewById(int id)
    {
        if (viewCache == null)
        {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is stored but still reads back as null, so a missing id is searched again
        // on the next call.
        if (view == null)
        {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
