package com.draledor.one.feature.mydriver.plugin.flighttracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.draledor.app.kit.mydriver.model.MdPrivateFlight;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDateTime;

import unnamed.EventBus2;
import unnamed.TimeHelper;

/** The private flight page: its flight number and arrival date and time (picked through DateTimePickerPlugin) connect it. */
public final class ConnectFlightFragment2 extends BaseFragment {
    public static final Factory FACTORY = new Factory();
    private final DateTimePickerPlugin picker = new DateTimePickerPlugin();
    private LocalDateTime arrival;

    public static final class Factory {
        public final ConnectFlightFragment2 create() {
            return new ConnectFlightFragment2();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.draledor.one.feature.mydriver.R.layout.view_connect_private_flight, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        picker.hideDatePicker();
        EventBus2.getBus().register(this);
        view.findViewById(com.draledor.one.feature.mydriver.R.id.viewConnectPrivateFlightDateEditText).setOnClickListener(v ->
                picker.showDatePicker(arrival != null ? arrival : new TimeHelper().getTrustedZonedDateTime()));
        view.findViewById(com.draledor.one.feature.mydriver.R.id.viewConnectPrivateFlightButton).setOnClickListener(v -> {
            String number = ((EditText) view.findViewById(com.draledor.one.feature.mydriver.R.id.viewConnectPrivateFlightNumberEditText)).getText().toString().trim();
            if (!number.isEmpty() && arrival != null) {
                EventBus2.postSticky(new FlightConnectedEvent(new MdPrivateFlight(number, arrival)));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DateTimeSelectedEvent event) {
        arrival = event.getDateTime();
        ((EditText) requireView().findViewById(com.draledor.one.feature.mydriver.R.id.viewConnectPrivateFlightDateEditText)).setText(arrival.toString().replace('T', ' '));
    }

    @Override
    public void onDestroyView() {
        picker.cancelTimePicker();
        EventBus2.getBus().unregister(this);
        super.onDestroyView();
    }
}
