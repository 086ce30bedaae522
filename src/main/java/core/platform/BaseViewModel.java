package core.platform;

import b.p.w;

/**
 * Subclasses add their work to disposables so that a() can release it all at once.
 */
public abstract class BaseViewModel extends w {
    public final e.a.b.a_2 disposables = new e.a.b.a_2();

    public final e.a.b.a_2 getDisposables() {
        return this.disposables;
    }

    @Override
    public void a() {
        this.disposables.b();
    }
}
