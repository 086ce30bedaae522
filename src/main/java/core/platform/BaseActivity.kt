/*
 * Base class for the app's activities. onCreate creates the event logger and one shared
 * AlertDialogFragment, inflates the subclass layout and sets up a toolbar with a back control. It
 * then calls the subclass hooks setupListeners and setupViews, in that order. Each popup helper
 * writes its title, body and positive action into that single fragment and then shows it. The
 * class also styles snackbars, hides the keyboard, keeps a cart flag in default shared
 * preferences, and provides navigation helpers.
 */
package core.platform

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import com.torbelor.donpepe.R
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity
import kotlinx.android.synthetic.main.progress.*
import kotlinx.android.synthetic.main.toolbar.*
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {

    lateinit var alertDialogFragment: AlertDialogFragment

    lateinit var eventsLogger: AppEventsLogger

    fun logEvent(event: String) {
        eventsLogger.logEvent(event)
    }

    /**
     * The order matters: toolbar and content views exist only after setContentView, so the toolbar
     * setup and the subclass hooks must come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventsLogger = AppEventsLogger.newLogger(this)
        alertDialogFragment = AlertDialogFragment()
        setContentView(getLayoutResId())
        val title: String = getString(R.string.toolbarBack)
        setupToolbar(true, R.drawable.ic_back, title)

        setupListeners()
        setupViews()
    }

    /**
     * The action bar's own title and up button are turned off, so back navigation comes from the
     * layout's ivToolbarBack and tvToolbarTitle, which both call onBackPressed. Safe calls let
     * layouts without these views skip them. res only sets the up indicator drawable, which stays
     * hidden.
     */
    open fun setupToolbar(hasBack: Boolean, res: Int, title: String) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            this.title = ""
            setHomeAsUpIndicator(ContextCompat.getDrawable(this@BaseActivity, res))
        }
        ivToolbarBack?.visibility = if (hasBack) View.VISIBLE else View.INVISIBLE
        ivToolbarBack?.setOnClickListener { onBackPressed() }
        tvToolbarTitle?.text = title
        tvToolbarTitle?.setOnClickListener { onBackPressed() }
    }

    fun showProgress() {
        progress?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progress?.visibility = View.GONE
    }

    abstract fun setupViews()

    abstract fun setupListeners()

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onBackPressed() {
        super.onBackPressed()
    }

    open fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Multiplies by screen density and truncates, so at density 1.5, 14.dpToPx() gives 21, and at
     * 2.0 it gives 28.
     */
    private fun Int.dpToPx(): Int = (this * resources.displayMetrics.density).toInt()

    /**
     * The toolbar home item is treated like the back key and consumed by returning true. Other
     * items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun showAlertDialog() {
        try {
            // The visibility check stops the same fragment instance from being shown twice. Any
            // exception from show is logged and swallowed, not rethrown.
            if (!alertDialogFragment.isVisible) {
                alertDialogFragment.show(supportFragmentManager, alertDialogFragment.tag)
            }
        } catch (ill: Exception) {
            Timber.e(ill)
        }
    }

    @JvmOverloads
    fun showPopup(title: Int, msg: Int, clickOk: () -> Unit? = {}) {
        try {
            alertDialogFragment.title = getString(title)
            alertDialogFragment.body = getString(msg)
            alertDialogFragment.addOnPositiveAction(clickOk)
            showAlertDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSnackbar(msg: Int) {
        val snackbar = Snackbar
            .make(window.decorView.findViewById<View>(android.R.id.content)!!, msg, Snackbar.LENGTH_LONG)

        // The stock message is hidden and the custom snackbar layout supplies the text instead.
        // The bar gets 14dp side margins, an 18dp bottom margin and a fixed 56dp height.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.visibility = View.INVISIBLE

        @SuppressLint("InflateParams")
        val snackView: View = layoutInflater.inflate(R.layout.snackbar, null)
        snackView.findViewById<TextView>(R.id.tvMessage)?.text = getString(msg)
        snackbar.view.setBackgroundResource(R.drawable.bg_snackbar)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.addView(snackView)

        val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(14.dpToPx(), 0, 14.dpToPx(), 18.dpToPx())
        params.height = 56.dpToPx()
        snackbar.view.layoutParams = params
        snackbar.view.setPadding(0, 0, 0, 0)
        snackbar.show()
    }

    @JvmOverloads
    fun showAppPopup(msg: Int, clickOk: () -> Unit? = {}) {
        try {
            alertDialogFragment.title = getString(R.string.app_name)
            alertDialogFragment.body = getString(msg)
            alertDialogFragment.addOnPositiveAction(clickOk)
            showAlertDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showMessagePopup(title: String, msg: String, clickOk: () -> Unit) {
        try {
            alertDialogFragment.title = title
            alertDialogFragment.body = msg
            alertDialogFragment.addOnPositiveAction(clickOk)
            showAlertDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = currentFocus
        // With no focused view the token is null.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    @SuppressLint("ApplySharedPref")
    open fun saveCartHasItems(hasItems: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putBoolean("key_cart_has_items", hasItems).commit()
    }

    fun hasCartItems(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean("key_cart_has_items", false)
    }

    fun applyStatusBarColor(color: Int) {
        // statusBarColor exists only from API 21, so older devices keep their default. color is a
        // color resource id, not an ARGB value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    fun openActivity(activity: Class<out AppCompatActivity>) {
        val intent: Intent = Intent(this, activity)
        startActivity(intent)
    }

    /**
     * Starts MainActivity with the action "action_logout". FLAG_ACTIVITY_CLEAR_TOP removes any
     * activities stacked above an existing MainActivity in the task.
     */
    fun logoutToMain() {
        overridePendingTransition(0, 0)
        val intent = Intent(this, MainActivity::class.java)
        intent.action = "action_logout"
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
