package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The base of the app's fragments: posts the fragment's lifecycle on the event bus (LifecycleEventDispatcher). */
public abstract class BaseSupportFragment extends Fragment {
    private final LifecycleEventDispatcher dispatcher = LifecycleEventDispatcher.instance;

    private boolean hasTag() {
        return getTag() != null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (hasTag()) dispatcher.postFragmentAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hasTag()) dispatcher.postFragmentCreate(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (hasTag()) dispatcher.postFragmentViewCreated(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasTag()) dispatcher.postFragmentStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasTag()) dispatcher.postFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasTag()) dispatcher.postFragmentPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hasTag()) dispatcher.postFragmentStop(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (hasTag()) dispatcher.postFragmentDestroyView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasTag()) dispatcher.postFragmentDestroy(this);
    }
}
