/*
 * Drives the login screen through its email and password fields and its sign-in button, against a
 * local BackendServer, and checks which field error, toast or next screen each case ends on. Setup
 * launches the app at LoginActivity, reinitializes Params from it and rewrites the port in authUrl
 * to the server's, so each login request in a test reaches that server. Teardown stops the server
 * and reinitializes Params from the application. Expected texts are read from the app's own string
 * resources.
 */
package com.calvitia.location_intel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvitia.location_intel.activities.LoginActivity;
import com.calvitia.location_intel.activities.SplashScreenActivity;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthLogin;
import com.calvitia.positioning.cppObjects.modules.network.Login.AuthenticationManager;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.BackendServer;

/** The login job driven from the login screen's own fields and button, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * EMAIL is the account the server knows. The tests show HASH is the password value it accepts
     * for that account, and that any other value is refused.
     */
    private static final String EMAIL = "surveyor@calvitia.test";
    private static final String HASH = "feb5ba77bedcbc5bfc79f35f86b0c2715f1ed955969c68cc246bfb3cc5c4ae88";
    private BackendServer server;
    private AppDriver app;

    @Before
    public void startAtLoginScreen() throws Exception {
        // Port 0 lets the server take any free port, which is read back through server.port() when
        // authUrl is rewritten.
        server = BackendServer.start(0);
        app = new AppDriver().launch(false);
        assertTrue(app.top() instanceof LoginActivity);
        // Params must be reinitialized before the rewrite, so the replace works on a freshly built
        // authUrl. For example, with a default port of 8080 and a server on 41234, ":8080/"
        // becomes ":41234/". If that exact segment is absent, replace changes nothing.
        Params.reinitialize(app.top());
        Params.authUrl = Params.authUrl.replace(":" + BackendServer.DEFAULT_PORT + "/", ":" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        Params.reinitialize(RuntimeEnvironment.getApplication());
    }

    private String text(int id) {
        // Resolving through the application's resources gives the same text the screen or toast
        // shows, so assertions match exactly.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void login(String email, String password) {
        // The click comes last, so sign-in reads both values just typed.
        app.type(R.id.email, email);
        app.type(R.id.password, password);
        app.click(R.id.email_sign_in_button);
    }

    @Test
    public void emptyFieldShowsFieldRequired() {
        // An empty email is flagged on the email field. The second attempt fills the email and
        // leaves the password empty, which moves the error to the password field. No toast means
        // neither attempt reported a server result.
        login("", HASH);
        assertEquals(text(R.string.error_field_required), ((TextInputLayout) app.top().findViewById(R.id.email)).getError());
        login(EMAIL, "");
        assertNull(((TextInputLayout) app.top().findViewById(R.id.email)).getError());
        assertEquals(text(R.string.error_field_required), ((TextInputLayout) app.top().findViewById(R.id.password)).getError());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCredentialsShowIncorrectCredentials() {
        login(EMAIL, "not-the-hash");
        // Refused credentials give a toast and no screen change.
        assertEquals(text(R.string.error_incorrect_credentials), ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void knownAccountLogsInButLicenceIsRefused() {
        // The credentials pass, but the licence step fails, so the screen stays. A fresh
        // AuthenticationManager still reads back the stored login email, and it has no allowed
        // properties.
        login(EMAIL, HASH);
        assertEquals(text(R.string.error_licence_update), ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof LoginActivity);
        AuthenticationManager auth = new AuthenticationManager(app.top(), null);
        assertEquals(EMAIL, auth.getAuthLoginRequest().email);
        assertNull(auth.getAllowedProperties());
    }

    @Test
    public void noServerShowsNoNetworkAndSavedLoginGoesOnIntoTheSdk() {
        login(EMAIL, HASH);
        // After one accepted login, the server goes away. The saved login is then given allowed
        // properties 101 and 102.
        server.stop();
        AuthenticationManager auth = new AuthenticationManager(app.top(), null);
        auth.saveAllowedProperties(List.of(101, 102));
        // Offline, only the login the server accepted lets the user in.
        login(EMAIL, "not-the-hash");
        // A wrong password offline gets the no-network toast, and a second try still stays on the
        // login screen.
        assertEquals(text(R.string.error_no_network), ShadowToast.getTextOfLatestToast());
        assertTrue(app.top() instanceof LoginActivity);
        login(EMAIL, "not-the-hash");
        assertTrue(app.top() instanceof LoginActivity);

        // Only the saved, accepted login gets past the login screen offline, reaching the splash
        // screen. The SDK status shown there mentions the licence.
        login(EMAIL, HASH);
        assertTrue(app.top() instanceof SplashScreenActivity);
        String status = ((TextView) app.top().findViewById(R.id.tv_status)).getText().toString();
        // The status text is the assertion message, so a failure shows what the screen said.
        assertTrue(status, status.contains("LICENCE"));
    }
}
