package app.main.presentation;

import app.brands.viewmodel.LogoutViewModel;

import f.c.a.a_2;
import app.collections.g_2;
import app.collections.m;
import f.k_2;

/**
 * Bound reference to LogoutViewModel.logout. The name and "logout()V" descriptor describe a
 * no-argument void method.
 */
public final class LogoutFunctionB extends g_2 implements a_2 {
    public LogoutFunctionB(LogoutViewModel logoutViewModel) {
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
