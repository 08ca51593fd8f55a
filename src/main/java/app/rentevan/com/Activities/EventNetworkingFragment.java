package app.rentevan.com.Activities;

import android.support.v4.app.Fragment;

/**
 * Event networking screen. It has no view yet, and nothing opens it.
 */
public class EventNetworkingFragment extends Fragment {
}
