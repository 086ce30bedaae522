package core.platform;

/**
 * Default OK click used by showPopup$default. It has no side effects.
 */
public final class DefaultOkAction extends f.c.b.i_2 implements f.c.a.a_2 {
    public static final DefaultOkAction INSTANCE = new DefaultOkAction();

    public DefaultOkAction() {
        super(0);
    }

    @Override
    public Object a() {
        return f.k_2.a;
    }
}
