/*
 * Shows the premium screen: inflates activity_premium, binds the toolbar and products container,
 * and makes the toolbar an up-enabled action bar with the premium title. The premium-bought check
 * from the shared ServiceHelper runs on the io scheduler. Its result reaches a
 * RouteActivityErrorHandler on the main thread, along with the product-details observable for
 * 'upgrade_1' of type 'subs'.
 */
package at.idev.spritpreise.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import at.idev.spritpreise.R;
import at.idev.spritpreise.api.ServiceHelper;
import at.idev.spritpreise.util.PremiumHelper;
import at.idev.spritpreise.views.fragments.SharedCallbacks;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PremiumActivity
extends AppCompatActivity {
    @BindView(R.id.container_products)
    View productsContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_premium);
        // bind must come after setContentView so the annotated ids can be found;
        // setSupportActionBar below uses the toolbar it binds.
        ButterKnife.bind(this);
        Observable<Boolean> observable = ServiceHelper.getInstance().hasBoughtPremium();
        PremiumHelper premiumHelper = ServiceHelper.getInstance().premiumHelper;
        Observable purchaseObservable = premiumHelper.getProductDetails("upgrade_1", "subs");
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouteActivityErrorHandler(this, purchaseObservable, 2),
                new SharedCallbacks(3));
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(this.getText(R.string.PremiumTitle));
    }
}
