/*
 * Keeps a stack of ActivityControllers, newest on top, each paired with the request code it was
 * started with. launch starts the launcher activity. settle, which click also calls, loops: it
 * idles the main looper, then lets step either push one pending start or pop a finishing top and
 * hand its result to the activity below. The loop repeats until the top screen shows no visible
 * ProgressBar. screen and describe render the top screen as plain text. Every call except launch
 * needs an activity already on the stack.
 */
package com.calvitia.location_intel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

/** Plays the activity manager for the app under Robolectric: starts, stacks, finishes and returns results. */
class AppDriver {
    /**
     * requestCode is -1 for the launcher. step delivers onActivityResult only for codes of 0 and
     * above, so a finishing entry with -1 returns nothing to the one below.
     */
    private record Entry(ActivityController<? extends Activity> controller, int requestCode) {}

    /**
     * Used as a stack through push, peek and pop, so the head is always the activity on screen.
     */
    private final Deque<Entry> stack = new ArrayDeque<>();
    /** Prints each activity start and finish when set. */
    private boolean trace;

    /** Starts the activity that the manifest names as launcher and runs until the screen is quiet. */
    AppDriver launch(boolean trace) {
        this.trace = trace;
        // The package manager builds this intent from the manifest's launcher entry. If there is
        // none it returns null, and start then fails with a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(intent, -1);
        settle();
        return this;
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        try {
            // The activity class is loaded by the name in the intent's component. An intent
            // without a component fails here, and a missing class is rethrown as an unchecked
            // exception.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (trace) System.out.println("-> " + c.getSimpleName() + " started");
            stack.push(new Entry(Robolectric.buildActivity(c, intent).setup(), requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and the activity changes until no progress shows on the top screen (or 20 s). */
    void settle() {
        // Wall-clock limit: with 20 ms sleeps between passes, a screen that stays busy ends the
        // wait after about 20 s.
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            // step performs at most one transition per pass, and each pass idles the looper again
            // first. A start or finish therefore gets its lifecycle callbacks run before the next
            // transition is looked at.
            shadowOf(Looper.getMainLooper()).idle();
            if (step()) continue;
            // Returns silently in three cases: no activity is left, nothing is busy, or the
            // deadline has passed. A timeout is not an error; callers simply see the screen as it
            // is.
            if (top() == null || !busy(top().findViewById(android.R.id.content)) || System.currentTimeMillis() > deadline) return;
            try {
                // Gives work on other threads real time to post its results before the looper is
                // idled again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private boolean step() {
        if (stack.isEmpty()) return false;
        Activity a = top();
        // Reading the next started intent consumes it, so each start is handled once.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        if (next != null) {
            // An activity already in the stack (REORDER_TO_FRONT) is not started again.
            boolean running = stack.stream().anyMatch(e -> e.controller().get().getClass().getName()
                    .equals(next.intent.getComponent().getClassName()));
            if (!running) start(next.intent, next.requestCode);
            // Returns true even for an ignored start, so settle idles and checks again.
            return true;
        }
        if (a.isFinishing()) {
            // The finished entry is popped first, so top() in the result call below is its caller.
            Entry done = stack.pop();
            if (trace) System.out.println("<- " + a.getClass().getSimpleName() + " finished, result " + shadowOf(a).getResultCode());
            if (!stack.isEmpty() && done.requestCode() >= 0)
                shadowOf(top()).callOnActivityResult(done.requestCode(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            // The finished activity is torn down only after its result has been delivered.
            done.controller().pause().stop().destroy();
            return true;
        }
        return false;
    }

    /**
     * Depth-first search that prunes subtrees not shown on screen. Any visible ProgressBar,
     * determinate or not, counts as busy.
     */
    private static boolean busy(View v) {
        if (!v.isShown()) return false;
        if (v instanceof ProgressBar) return true;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) if (busy(g.getChildAt(i))) return true;
        return false;
    }

    /** Types into the text field of the TextInputLayout with the given id. */
    void type(int id, String text) {
        ((TextInputLayout) top().findViewById(id)).getEditText().setText(text);
    }

    /**
     * Settles after the click, so a started activity, a finished screen or a toast from the click
     * is already in place. type does not settle.
     */
    void click(int id) {
        top().findViewById(id).performClick();
        settle();
    }

    /** What the top screen shows: its views' texts (title, fields, errors, buttons) and the last toast. */
    String screen() {
        if (top() == null) return "== (no activity)\n";
        StringBuilder sb = new StringBuilder("== " + top().getClass().getSimpleName() + ": " + top().getTitle() + "\n");
        describe(top().findViewById(android.R.id.content), sb);
        // This is the latest toast of the whole test, so it may have been shown by an earlier
        // screen.
        if (ShadowToast.getTextOfLatestToast() != null) sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        return sb.toString();
    }

    /**
     * The order of checks matters. TextInputLayout is a ViewGroup and Button is a TextView, so
     * each is caught first and printed as one line, and their children are not walked.
     */
    private static void describe(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextInputLayout t) {
            EditText e = t.getEditText();
            String text = e == null ? "" : e.getText().toString();
            // Masks only the plain text password variation, one bullet per character, e.g. a
            // six-letter password prints as six bullets.
            if (e != null && (e.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD)
                text = "•".repeat(text.length());
            sb.append("  ").append(t.getHint()).append(": ").append(text);
            if (t.getError() != null) sb.append("   <- ").append(t.getError());
            sb.append(t.isEnabled() ? "" : "  (disabled)").append('\n');
        } else if (v instanceof Button b) {
            sb.append("  [").append(b.getText()).append(']').append(b.isEnabled() ? "" : " (disabled)").append('\n');
        } else if (v instanceof TextView t) {
            // Skips TextViews with empty text, so blank labels add no lines.
            if (t.getText().length() > 0) sb.append("  ").append(t.getText()).append('\n');
        } else if (v instanceof ProgressBar) {
            sb.append("  (progress)\n");
        } else if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), sb);
        }
    }
}
