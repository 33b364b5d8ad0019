/*
 * A Paint preset with a Porter-Duff transfer mode in either constructor; the second constructor
 * also passes Paint flags.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint {
	public PorterDuffPaint(PorterDuff.Mode mode) {
		setXfermode(new PorterDuffXfermode(mode));
	}

	/**
	 * Empty override, so text locales passed in are not applied.
	 */
	@Override
	public final void setTextLocales(LocaleList localeList) {
	}

	public PorterDuffPaint(PorterDuff.Mode mode, int flags) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}
}
