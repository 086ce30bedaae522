/*
 * Shared function with no side effects that returns Unit. showPopup$default uses it as the OK
 * action when the caller omits clickOk.
 */
package core.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultOkAction extends Lambda implements Function0 {
    public static final DefaultOkAction INSTANCE = new DefaultOkAction();

    public DefaultOkAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
