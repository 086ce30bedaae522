/*
 * Hosts a navigation drawer that swaps a brands fragment and an orders fragment inside one
 * container, plus a toolbar cart action that opens CartActivity. onCreate wires the drawer toggle
 * and fills the drawer header from an account extra. It then either shows a logout popup or places
 * the starting fragment. Drawer selections hide the current fragment and show or add the target,
 * which is tagged by class name so it is reused rather than rebuilt. The currentFragment field is
 * shared state: updateAppearance and updateCartMenu read its type to set the arrow colour, the
 * status-bar colour and the cart item's visibility.
 */
package com.torbelor.donpepe.features.main.presentation.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.torbelor.donpepe.R
import core.platform.BaseActivity
import com.torbelor.donpepe.features.cart.presentation.activities.CartActivity
import app.home.view.HomeFragment as BrandsFragment
import app.brands.viewmodel.LogoutViewModel as MainViewModel
import app.orders.fragment.OrdersFragment
import app.signup.models.AccountModel as AccountVM
import timber.log.Timber
import app.main.presentation.*
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before updateAppearance first runs; updateAppearance reads its
     * drawerArrowDrawable, so it must not be called earlier.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    /**
     * Stays null until onCreateOptionsMenu runs, so the safe calls in updateCartMenu make earlier
     * calls do nothing.
     */
    private var cartMenuItem: MenuItem? = null

    /**
     * The fragment treated as on screen; updateAppearance and updateCartMenu branch on its type,
     * and each navigation or initial placement replaces it.
     */
    private var currentFragment: Fragment = BrandsFragment()

    private val mainViewModel: MainViewModel by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)

        setupToolbar(false, R.drawable.ic_back, "")

        // Set Up menu hamburguesa
        drawerToggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // Registering the toggle as a drawer listener lets its arrow follow the drawer's slide;
        // syncState matches the indicator to the drawer's present open or closed state.
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        navView.setNavigationItemSelectedListener(this)

        // Modificando el header
        if (intent.hasExtra("extra_account")) {
            // The extra must be an AccountVM, or the cast throws ClassCastException.
            val account = intent.getParcelableExtra<Parcelable>("extra_account") as AccountVM
            val header = navView.getHeaderView(0)
            header.findViewById<TextView>(R.id.tvUserName)!!.text = account.fullName
            // A null grocerName shows as an empty label.
            header.findViewById<TextView>(R.id.tvGrocerName)!!.text = account.grocerName ?: ""
        }

        // On a logout intent only the popup is shown, and no starting fragment is committed.
        if (intent.action == "action_logout") {
            showAppPopup(R.string.token_expired_msg, LogoutFunctionA(mainViewModel) as () -> Unit)
        } else {
            fragmentAdapterInitialPosition()
        }

        // Runs after currentFragment is settled, so the colours match the fragment chosen above.
        updateAppearance()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                // Reselecting the current screen only refreshes the appearance and closes the
                // drawer, with no fragment transaction.
                if (currentFragment is BrandsFragment) {
                    updateAppearance()
                    drawerLayout.closeDrawer(GravityCompat.START)
                    return true
                }
                // The tag lookup finds an instance that was added earlier here or in
                // fragmentAdapterInitialPosition, which uses the same class-name tag. For example,
                // going home→orders→home adds orders and hides brands, then shows the same brands
                // instance again and hides orders.
                val newFragment = supportFragmentManager.findFragmentByTag(BrandsFragment::class.java.name) ?: BrandsFragment()
                val trans = supportFragmentManager.beginTransaction()
                // Hiding instead of replacing keeps the old fragment alive, with its state, for a
                // later switch back.
                trans.hide(currentFragment)
                if (newFragment.isAdded) {
                    trans.show(newFragment)
                } else {
                    trans.add(R.id.fragmentContainer, newFragment, BrandsFragment::class.java.name)
                }
                trans.commit()
                currentFragment = newFragment
            }
            R.id.nav_orders -> {
                if (currentFragment is OrdersFragment) {
                    updateAppearance()
                    drawerLayout.closeDrawer(GravityCompat.START)
                    return true
                }
                val newFragment = supportFragmentManager.findFragmentByTag(OrdersFragment::class.java.name) ?: OrdersFragment()
                val trans = supportFragmentManager.beginTransaction()
                trans.hide(currentFragment)
                if (newFragment.isAdded) {
                    trans.show(newFragment)
                } else {
                    trans.add(R.id.fragmentContainer, newFragment, OrdersFragment::class.java.name)
                }
                trans.commit()
                currentFragment = newFragment
            }
        }
        // Item ids that match no branch also land here, and the selection is still reported as
        // handled.
        updateAppearance()
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun setupViews() {
        // The activity itself is passed as the lifecycle owner, and the observer is built with a
        // reference to this activity.
        mainViewModel.state.observe(this, MainStateObserver(this))
    }

    override fun setupListeners() {
        tvLogout.setOnClickListener(LogoutClickListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_shop, menu)
        // Kept so that later updateCartMenu calls can change this item's visibility and icon.
        cartMenuItem = menu?.findItem(R.id.action_cart)
        updateCartMenu()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item != null && item.itemId == R.id.action_cart) {
            openActivity(CartActivity::class.java)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.action == "action_logout") {
            // Only the popup is shown here; fragments and the header are left as they are.
            showAppPopup(R.string.token_expired_msg, LogoutFunctionB(mainViewModel) as () -> Unit)
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart icon is recomputed each time the screen returns to the foreground, so any
        // change in hasCartItems made while another activity was on top shows up.
        updateCartMenu()
    }



    // Helper Logic --- --- --- --- --- --- --- --- --- ---

    private fun updateAppearance() {
        val visible = (currentFragment is BrandsFragment)

        // On the brands screen the arrow is white and the status bar is colorPrimaryDark; on the
        // orders screen the arrow is colorAccent and the status bar is whiteSmoke.
        val indicatorColor = ContextCompat.getColor(this, if (visible) R.color.white else R.color.colorAccent)
        val indicatorDrawable = drawerToggle.drawerArrowDrawable
        // The comparison skips the repaint when the colour is unchanged.
        if (indicatorColor != indicatorDrawable.paint.color) {
            indicatorDrawable.paint.color = indicatorColor
            indicatorDrawable.invalidateSelf()
        }

        val statusColor = if (visible) R.color.colorPrimaryDark else R.color.whiteSmoke
        applyStatusBarColor(statusColor)

        updateCartMenu()
    }

    private fun updateCartMenu() {
        // The cart action is shown only on the brands screen; the dotted icon marks a non-empty
        // cart.
        cartMenuItem?.isVisible = (currentFragment is BrandsFragment)
        cartMenuItem?.setIcon(if (hasCartItems()) {
            R.drawable.ic_shopping_cart_white_dot
        } else R.drawable.ic_shopping_cart_white)
    }

    private fun fragmentAdapterInitialPosition() {
        val menuSelector = intent.getStringExtra("click_action")
        // Only the exact value "orders_list" opens orders; any other value, or a missing extra
        // (null), opens brands.
        currentFragment = if ("orders_list" == menuSelector) {
            OrdersFragment()
        } else {
            BrandsFragment()
        }
        navView.setCheckedItem(if ("orders_list" == menuSelector) R.id.nav_orders else R.id.nav_home)
        val trans = supportFragmentManager.beginTransaction()
        // The class-name tag is what onNavigationItemSelected later passes to findFragmentByTag to
        // reuse this instance.
        trans.replace(R.id.fragmentContainer, currentFragment, currentFragment.javaClass.name)
        trans.commit()
    }

    companion object {
        /** The view model that the Java listeners and observers of this screen act on. */
        @JvmStatic
        fun viewModelOf(activity: MainActivity): MainViewModel = activity.mainViewModel
    }
}
