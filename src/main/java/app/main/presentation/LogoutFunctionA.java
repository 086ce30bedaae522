package app.main.presentation;

import app.brands.viewmodel.LogoutViewModel;

import f.c.a.a_2;
import app.collections.g_2;
import app.collections.m;
import f.k_2;

/**
 * Bound reference to LogoutViewModel.logout. "logout()V" is its JVM descriptor: no arguments, void
 * return.
 */
public final class LogoutFunctionA extends g_2 implements a_2 {
    public LogoutFunctionA(LogoutViewModel logoutViewModel) {
        super(0, logoutViewModel);
    }

    @Override
    public final f.d.d_2 e() {
        return m.a(LogoutViewModel.class);
    }

    @Override
    public final String d() {
        return "logout";
    }

    @Override
    public final String f() {
        return "logout()V";
    }

    @Override
    public Object a() {
        ((LogoutViewModel) this.c).logout();
        return k_2.a;
    }
}
