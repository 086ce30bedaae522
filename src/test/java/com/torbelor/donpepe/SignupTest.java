/*
 * Walks the grocer signup flow, from the pre-login screen through grocer info, user info and phone
 * verification to the main screen. It checks the form's cascading lists, its field errors, and
 * what the server and the account store end up holding. A schedule hook installed before each test
 * counts Rx tasks that are scheduled but not yet finished, and settle runs the looper until that
 * count is zero, so list loads and server answers are done before a check. select, type, names and
 * selected drive and read the form's spinners and text layouts; verify completes the code screen
 * with the code the phone provider last sent.
 */
package com.torbelor.donpepe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.PhoneAuthProvider;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupUserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import apiserver.Shop;
import io.reactivex.plugins.RxJavaPlugins;
import app.signup.models.AccountModel;
import app.signup.models.Department;
import app.signup.models.Distributor;
import app.signup.models.District;
import app.signup.models.Province;
import app.signup.models.SignupModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignupTest extends AppTest {
    /** Rx tasks scheduled and not yet run: requests on io and their answers on the main looper. */
    private static final AtomicInteger pending = new AtomicInteger();

    @Before
    public void countRxTasks() {
        // The counter is static and the hook is global to RxJavaPlugins, so it starts from zero
        // here; otherwise a count left by an earlier test could keep settle from ever seeing zero.
        pending.set(0);
        // Each task is counted when scheduled and uncounted when its run ends.
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    // In finally, so a task that throws still lowers the count; otherwise settle
                    // would never see zero.
                    pending.decrementAndGet();
                }
            };
        });
    }

    @After
    public void stopCounting() {
        // Removes the hook so tests that run later are neither counted nor wrapped.
        RxJavaPlugins.reset();
    }

    /**
     * Runs the looper until no request or answer is left. Robolectric's Spinner.setSelection tells
     * the listener at once and the real spinner tells it again at layout, so each list may load
     * twice.
     */
    private static void settle() {
        until(() -> pending.get() == 0);
    }

    @Test
    public void newGrocerSignsUpAndLandsOnMainLoggedIn() {
        // The number of events logged before this test, so the final check looks only at events
        // this signup adds.
        int events = AppEventsLogger.getLoggedEvents().size();
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.btnSignup).performClick();
        SignupGrocerInfoActivity grocer = follow(preLogin, SignupGrocerInfoActivity.class);
        // Distributor and location lists load through Rx; they must be filled before select looks
        // up a name in them.
        settle();
        select(grocer, R.id.spDistributor, "Distribuidora Lima Norte");
        select(grocer, R.id.spDistrict, "Ate");
        type(grocer, R.id.tilGrocerCode, "10002");
        type(grocer, R.id.tilGrocerName, "Bodega Rosita");
        // Continue may start the next screen only after work on the looper, so the test waits for
        // the started intent before follow takes it.
        grocer.findViewById(R.id.btnContinue).performClick();
        until(() -> shadowOf(grocer).peekNextStartedActivity() != null);

        SignupUserInfoActivity user = follow(grocer, SignupUserInfoActivity.class);
        type(user, R.id.tilUserFirstName, "Rosa");
        type(user, R.id.tilUserLastName, "Quispe");
        // Keyboards leave a trailing space after a word.
        type(user, R.id.tilUserPhone, "911222333 ");
        type(user, R.id.tilUserEmail, "rosa@example.com ");
        user.findViewById(R.id.cbTerms).performClick();
        user.findViewById(R.id.btnContinue).performClick();
        // verify reads the code sent to +51911222333, so the phone reaches verification trimmed
        // and with the +51 prefix.
        verify(user, "911222333");

        Intent main = mainStartedBy(user);
        assertEquals("Rosa Quispe", ((AccountModel) main.getParcelableExtra("extra_account")).fullName);
        Shop.Grocer registered = api.grocers().stream().filter(g -> "911222333".equals(g.phone)).findFirst().get();
        assertEquals("10002", registered.grocerCode);
        // The location code joins the department, province and district codes: Lima 15, Lima 01
        // and Ate 03 give 150103.
        assertEquals("150103", registered.ubigeo);
        assertEquals("D001", registered.distributorCode);
        assertEquals("Bodega Rosita", registered.cellarName);
        // The email was typed with a trailing space and is stored without it.
        assertEquals("rosa@example.com", registered.email);
        assertAccountStored("911222333", registered.userId);
        // The FCM token reaches the server some time after landing on main, so the test waits for
        // it instead of checking at once.
        until(() -> api.fcmToken("911222333") != null);
        // Only the first event added since the start is compared, and it must be "login".
        assertEquals(Arrays.asList("login"), AppEventsLogger.getLoggedEvents().subList(events, events + 1));
    }

    @Test
    public void eachChosenListFillsTheOneBelowIt() {
        SignupGrocerInfoActivity grocer = Robolectric.buildActivity(SignupGrocerInfoActivity.class).setup().get();
        settle();
        // Row 0 of each list is the "Seleccionar" placeholder, which select refuses.
        assertEquals(Arrays.asList("Seleccionar", "Distribuidora Lima Norte", "Comercial Sur Andino"),
                names(grocer, R.id.spDistributor));
        // Department and province start on Lima, so Lima's provinces and the Lima province's
        // districts are loaded before any choice.
        assertEquals("Lima", selected(grocer, R.id.spDepartment));
        assertEquals(Arrays.asList("Seleccionar", "Lima", "Barranca"), names(grocer, R.id.spProvince));
        assertEquals("Lima", selected(grocer, R.id.spProvince));
        assertEquals(Arrays.asList("Seleccionar", "Lima", "Ate", "Barranco", "Breña"), names(grocer, R.id.spDistrict));

        // Changing the department reloads the provinces and, through the first province, its
        // districts, replacing the Lima lists.
        select(grocer, R.id.spDepartment, "Arequipa");
        assertEquals(Arrays.asList("Seleccionar", "Arequipa", "Camaná"), names(grocer, R.id.spProvince));
        assertEquals(Arrays.asList("Seleccionar", "Arequipa", "Cayma"), names(grocer, R.id.spDistrict));

        // Choosing the second province narrows the districts to Camaná's.
        select(grocer, R.id.spProvince, "Camaná");
        assertEquals(Arrays.asList("Seleccionar", "Camaná"), names(grocer, R.id.spDistrict));
    }

    @Test
    public void shortGrocerCodeAndUnchosenListShowTheirErrors() {
        SignupGrocerInfoActivity grocer = Robolectric.buildActivity(SignupGrocerInfoActivity.class).setup().get();
        settle();
        // Four digits, one short of the five in "10002", which passes.
        type(grocer, R.id.tilGrocerCode, "1000");
        grocer.findViewById(R.id.btnContinue).performClick();
        idle();
        assertEquals(grocer.getString(R.string.field_error_grocer_code_length),
                ((TextInputLayout) grocer.findViewById(R.id.tilGrocerCode)).getError().toString());
        assertEquals(View.VISIBLE, grocer.findViewById(R.id.tvDistributorError).getVisibility());
        assertEquals(View.VISIBLE, grocer.findViewById(R.id.tvDistrictError).getVisibility());
        // The department has Lima chosen by default, so only the distributor and the district lack
        // a choice and show an error.
        assertEquals(View.GONE, grocer.findViewById(R.id.tvDepartmentError).getVisibility());
        // While errors remain, Continue starts nothing.
        assertNull(shadowOf(grocer).getNextStartedActivity());

        // Each watcher clears its own error.
        type(grocer, R.id.tilGrocerCode, "10002");
        assertNull(((TextInputLayout) grocer.findViewById(R.id.tilGrocerCode)).getError());
        select(grocer, R.id.spDistributor, "Comercial Sur Andino");
        assertEquals(View.GONE, grocer.findViewById(R.id.tvDistributorError).getVisibility());
    }

    @Test
    public void registeredPhoneShowsAlreadyRegistered() {
        // Skips the grocer-info screen by passing its result directly; the codes match the Lima,
        // Lima and Ate rows.
        SignupModel model = new SignupModel("10002", null, "", "", "", null, new Department("15", "Lima"),
                new Province("01", "Lima"), new District("03", "Ate"), new Distributor("D001", "Distribuidora Lima Norte"));
        Intent intent = new Intent().putExtra("extra_signupvm", model);
        SignupUserInfoActivity user = Robolectric.buildActivity(SignupUserInfoActivity.class, intent).setup().get();
        type(user, R.id.tilUserFirstName, "Luis");
        type(user, R.id.tilUserLastName, "Ramos");
        // 987654321 belongs to the one grocer the server already holds, so signup is refused after
        // verification.
        type(user, R.id.tilUserPhone, "987654321");
        user.findViewById(R.id.cbTerms).performClick();
        user.findViewById(R.id.btnContinue).performClick();
        verify(user, "987654321");

        until(() -> popupBody(user) != null);
        assertEquals(user.getString(R.string.already_registered_error_msg), popupBody(user));
        // The screen stays open after the refusal, and neither a grocer nor an account is added.
        assertFalse(user.isFinishing());
        assertEquals(1, api.grocers().size());
        assertEquals(0, accounts().length);
    }

    /** Through the verification screen with the code sent, back to the user-info screen. */
    private static void verify(SignupUserInfoActivity user, String phone) {
        PhoneVerificationActivity verify = verificationStartedBy(user, phone);
        // The provider keys the code by the number as the app passed it, which carries the +51
        // prefix.
        typeCode(verify, PhoneAuthProvider.getLastSentCode("+51" + phone));
        until(verify::isFinishing);
        // Hands the finished verification's result back to the user-info screen, which then goes
        // on with signup.
        returnResult(user, verify);
    }

    private static void type(Activity activity, int til, String text) {
        ((TextInputLayout) activity.findViewById(til)).getEditText().setText(text);
    }

    private static List<String> names(Activity activity, int spinner) {
        SpinnerAdapter adapter = ((Spinner) activity.findViewById(spinner)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item's toString, placeholder included, in adapter order.
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }

    private static String selected(Activity activity, int spinner) {
        // String.valueOf turns an empty selection into "null" instead of throwing.
        return String.valueOf(((Spinner) activity.findViewById(spinner)).getSelectedItem());
    }

    /** Picks the named row, as the user does in the drop-down, and waits for what it loads. */
    private static void select(Activity activity, int spinner, String name) {
        int position = names(activity, spinner).indexOf(name);
        // position > 0 rejects both a missing name (-1) and the placeholder row 0; the name is the
        // failure message.
        assertTrue(name, position > 0);
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Setting the selection loads the lists below it; settle waits for those loads and for any
        // second load that layout triggers.
        settle();
    }
}
