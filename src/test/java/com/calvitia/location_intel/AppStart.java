/*
 * Runs the whole app from its launcher through AppDriver with tracing on and prints each screen;
 * it asserts nothing. A BackendServer is started on the default port unless noServer is set. If
 * the bind fails, server stays null, so the finally block never stops a server this run did not
 * start.
 */
package com.calvitia.location_intel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.BindException;

import standin.server.BackendServer;

/**
 * The start command (README "Start the app"): runs the app from its launcher with the server stand-in on
 * 127.0.0.1:18080 and prints the screens. -Demail=.. -Dpassword=.. are typed into the login screen and the
 * sign-in button is pressed; -DnoServer=true runs with no server. If the port is taken, the server there is used.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = null;
        // Boolean.getBoolean is true only when the system property is set to "true", ignoring
        // case.
        if (!Boolean.getBoolean("noServer")) {
            try {
                server = BackendServer.start(BackendServer.DEFAULT_PORT);
            } catch (BindException e) {
                System.out.println("Port " + BackendServer.DEFAULT_PORT + " is taken: using the server already listening there.");
            }
        }
        try {
            AppDriver app = new AppDriver().launch(true);
            System.out.print(app.screen());
            String email = System.getProperty("email"), password = System.getProperty("password");
            // Logs in only if a credential property was given and the top screen has the sign-in
            // button. A missing property is typed as an empty string.
            if ((email != null || password != null) && app.top().findViewById(R.id.email_sign_in_button) != null) {
                app.type(R.id.email, email == null ? "" : email);
                app.type(R.id.password, password == null ? "" : password);
                app.click(R.id.email_sign_in_button);
                System.out.print(app.screen());
            }
        } finally {
            if (server != null) server.stop();
        }
    }
}
