/*
 * Lets the user choose a daily, weekly or no notification schedule and saves it through the
 * notification scheduler. The radio buttons start cleared, and only the one matching the stored
 * type is checked. On save, the checked choice is written and the alarm is rescheduled, then a
 * confirmation toast is shown and the fragment is popped off the back stack.
 */
package com.welriren.loveemoticons.fragment.preferences;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.welriren.loveemoticons.R;
import com.welriren.loveemoticons.notification.NotificationScheduler;

public class PreferencesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_preferences, container, false);

        Button saveButton = rootView.findViewById(R.id.saveButton);

        final RadioButton dailyRadio = rootView.findViewById(R.id.radioNotificationDaily);
        final RadioButton weeklyRadio = rootView.findViewById(R.id.radioNotificationWeekly);
        final RadioButton noneRadio = rootView.findViewById(R.id.radioNotificationNone);

        // Cleared first so that a stored type matching none of the three cases, such as the hourly
        // value, leaves all three unchecked.
        dailyRadio.setChecked(false);
        weeklyRadio.setChecked(false);
        noneRadio.setChecked(false);

        final NotificationScheduler scheduler = new NotificationScheduler(getActivity().getApplicationContext());

        // With nothing saved, the scheduler reports its default, daily, so a fresh install shows
        // the daily button checked.
        switch (scheduler.getNotificationType()) {
            case NotificationScheduler.NOTIFICATION_DAILY:
                dailyRadio.setChecked(true);
                break;
            case NotificationScheduler.NOTIFICATION_WEEKLY:
                weeklyRadio.setChecked(true);
                break;
            case NotificationScheduler.NOTIFICATION_NONE:
                noneRadio.setChecked(true);
                break;
            default:
                break;
        }

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no button checked, nothing is written or rescheduled; the toast and
                // back-stack pop below still run.
                if(dailyRadio.isChecked()) {
                    scheduler.enableDaily();
                } else if(weeklyRadio.isChecked()) {
                    scheduler.enableWeekly();
                } else if(noneRadio.isChecked()) {
                    scheduler.disableNotifications();
                }
                Toast.makeText(getActivity().getApplicationContext(), getResources().getString(R.string.preferences_successfully_saved),
                        Toast.LENGTH_SHORT).show();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Show menu
        setHasOptionsMenu(true);
    }

}
