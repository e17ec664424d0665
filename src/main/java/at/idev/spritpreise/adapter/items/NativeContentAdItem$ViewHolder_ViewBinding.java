/*
 * Looks up each of the six view ids of a native content ad holder in the given root view and
 * stores the result in the matching field, and unbind sets those fields back to null. Each lookup
 * is required, so a missing id or a view of the wrong type fails at construction.
 */
package at.idev.spritpreise.adapter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.mikepenz.fastadapter.R;

public class NativeContentAdItem$ViewHolder_ViewBinding implements Unbinder {
  private NativeContentAdItem$ViewHolder target;

  public NativeContentAdItem$ViewHolder_ViewBinding(NativeContentAdItem$ViewHolder target,
      View source) {
    // The holder is kept here only so that unbind can clear its fields.
    this.target = target;

    target.headline = Utils.findRequiredViewAsType(source, 2131296419, "field 'headline'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, 2131296383, "field 'description'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.cta = Utils.findRequiredViewAsType(source, 2131296329, "field 'cta'", TextView.class);
    target.advertiser = Utils.findRequiredViewAsType(source, 2131296297, "field 'advertiser'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, 2131296292, "field 'adView'", NativeContentAdView.class);
  }

  @Override
  public void unbind() {
    NativeContentAdItem$ViewHolder target = this.target;
    // Once cleared, the target stays null, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headline = null;
    target.description = null;
    target.image = null;
    target.cta = null;
    target.advertiser = null;
    target.adView = null;
  }
}
