/*
 * Checks that a charging-state controller reports, through a listener holder, which tracked work
 * specs have their charging constraint met as the battery state changes. A sticky battery
 * broadcast makes the device start out discharging. The controller then gets two specs, only one
 * of which needs charging. After each later broadcast the test reads the last callback event.
 */
package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import constraintbase.ConstraintCallback;
import constraintbase.ListenerHolder;
import model.WorkSpec;
import tasks.HandlerTaskRunner;
import work.Constraints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstraintControllerTest {

    @Test
    public void reportsWorkSpecsMetOrNotAsChargingChanges() {
        Application context = RuntimeEnvironment.getApplication();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // Sent as sticky so the discharging state is already there when the controller reads the
        // battery, which makes the first report "not met".
        context.sendStickyBroadcast(battery);

        List<String> events = new ArrayList<>();
        ConstraintCallback callback = new ConstraintCallback() {
            @Override
            public void onConstraintMet(List<String> ids) {
                events.add("met " + ids);
            }

            @Override
            public void onConstraintNotMet(List<String> ids) {
                events.add("not met " + ids);
            }
        };
        BatteryChargingController controller = new BatteryChargingController(context, new HandlerTaskRunner(null));
        // Built only to join callback and controller; the events list can only fill through this
        // link, since the callback is passed nowhere else.
        new ListenerHolder(callback, controller);
        Constraints charging = new Constraints();
        charging.requiresCharging = true;
        // Only w1 requires charging, so only w1 appears in reports, and w2 with default
        // constraints never shows up.
        controller.replace(List.of(new WorkSpec("w1", charging), new WorkSpec("w2", new Constraints())));
        assertEquals("not met [w1]", events.get(events.size() - 1));

        context.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
        // The charging broadcast is delivered on the main looper, so the looper must be idled
        // before the last event is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("met [w1]", events.get(events.size() - 1));

        context.sendBroadcast(new Intent(BatteryManager.ACTION_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("not met [w1]", events.get(events.size() - 1));
    }
}
