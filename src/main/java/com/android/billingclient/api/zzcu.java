/*
 * Routes many unrelated callbacks through one class: each instance holds a variant number in
 * $r8$classId and one target object in zza, and each interface method casts zza to the type it
 * needs and works on it. The constructors choose the variant and either build the target or take
 * it from the caller. The roles include a delayed-retry policy for reactive streams, menu and
 * hover callbacks for appcompat menus, a window-insets listener, a wrapper around the platform
 * content-info builder, binder calls for Play services, a billing activity-result handler, a
 * WebView message listener driving ad sessions, and a continuation for app set ID tasks. Only
 * methods that match the constructor used may be called, because a cast that does not match zza
 * throws ClassCastException.
 */
package com.android.billingclient.api;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.CascadingMenuPopup$CascadingMenuInfo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder$Callback;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter$Callback;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.AppCompatTextView$SuperCaller;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout$LayoutParams;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ContentInfoCompat$BuilderCompat;
import androidx.core.view.MenuProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat$Impl;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi19;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper$SkippingHelper19;
import androidx.fragment.app.FragmentManager$2;
import androidx.graphics.shapes.Morph;
import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.Profile;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.work.impl.utils.WorkProgressUpdater$1;

import at.idev.spritpreise.util.RetryWithDelay;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.common.internal.service.zab;
import com.google.android.gms.common.internal.service.zaj;
import com.google.android.gms.common.util.zzc$$ExternalSyntheticApiModelOutline0;
import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.internal.ads.zzfty;
import com.google.android.gms.internal.ads.zzfug;
import com.google.android.gms.internal.ads.zzjk;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.internal.location.zzde;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzu;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzb;
import com.google.android.gms.tasks.zzw;

import io.opencensus.internal.Utils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import timber.log.Timber$Forest;

public class zzcu implements WebMessageListenerBoundaryInterface, MenuItemHoverListener, MenuPresenter$Callback, AppCompatTextView$SuperCaller, MenuBuilder$Callback, OnApplyWindowInsetsListener, ContentInfoCompat$BuilderCompat, AccessibilityViewCommand, Profile, Function, ActivityResultCallback, Factory, RemoteCall, Continuation, OnTokenCanceledListener {
    /**
     * Variant number set by every constructor; among the methods, only accept reads it, choosing
     * the raw-request branch for 24 and the location-settings branch for any other value.
     */
    public final int $r8$classId;
    /**
     * Target that every callback casts and works on; its runtime type depends entirely on the
     * constructor and variant that created this instance.
     */
    public final Object zza;

    /**
     * Variant 29 holds a new zzb(0); any other number builds an accessibility node provider around
     * this instance, picking the API 26 variant when SDK_INT is at least 26 and the API 19 variant
     * below that.
     */
    public zzcu(int i) {
        this.$r8$classId = i;
        switch (i) {
            case 29:
                this.zza = new zzb(0);
                return;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.zza = new AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi26(this);
                    return;
                } else {
                    this.zza = new AccessibilityNodeProviderCompat$AccessibilityNodeProviderApi19(this);
                    return;
                }
        }
    }

    /**
     * Fixes variant 22 and keeps the morph's _morphMatch, cast to zzco, as the target.
     */
    public zzcu(Morph morph) {
        this.$r8$classId = 22;
        this.zza = (zzco) morph._morphMatch;
    }

    /**
     * Builds a list of ProductDetails$PricingPhase, one per JSON object in the array; a null array
     * gives an empty list and non-object entries are skipped, so [{...}, 5, {...}] yields two
     * phases.
     */
    public zzcu(JSONArray jSONArray) {
        this.$r8$classId = 21;
        ArrayList arrayList = new ArrayList();
        if (jSONArray != null) {
            int i = 0;
            while (i < jSONArray.length()) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    arrayList.add(new ProductDetails$PricingPhase(optJSONObject));
                    i++;
                } else {
                    i++;
                }
            }
        }
        this.zza = arrayList;
    }

    /**
     * Fixes variant 12 and wraps the text view in an EmojiTextViewHelper$SkippingHelper19.
     */
    public zzcu(TextView textView) {
        this.$r8$classId = 12;
        this.zza = new EmojiTextViewHelper$SkippingHelper19(textView);
    }

    /**
     * General constructor for callers that already have the target; the caller must pair the id
     * with the object type the later callback will cast to.
     */
    public zzcu(int i, Object obj) {
        this.$r8$classId = i;
        this.zza = obj;
    }

    /**
     * Supplies no virtual node info, so the provider built in the first constructor gets null for
     * every id.
     */
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int i) {
        return null;
    }

    /**
     * Reports no focused virtual node for any focus type.
     */
    public AccessibilityNodeInfoCompat findFocus(int i) {
        return null;
    }

    /**
     * No-op, like the two setters below it; calls through this caller change nothing.
     */
    @Override // androidx.appcompat.widget.AppCompatTextView$SuperCaller
    public void setFirstBaselineToTopHeight(int i) {
    }

    @Override // androidx.appcompat.widget.AppCompatTextView$SuperCaller
    public void setLastBaselineToBottomHeight(int i) {
    }

    @Override // androidx.appcompat.widget.AppCompatTextView$SuperCaller
    public void setLineHeight(int i, float f) {
    }

    /**
     * Expects zza to be a platform ContentInfo.Builder; any other target makes the cast throw.
     */
    @Override // androidx.core.view.ContentInfoCompat$BuilderCompat
    public void setFlags(int i) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.zza;
        builder.setFlags(i);
    }

    /**
     * Handles no accessibility actions, so every request reports failure.
     */
    public boolean performAction(int viewId, int action, Bundle bundle) {
        return false;
    }

    /**
     * Retry hook for an error stream: each throwable bumps the retry count kept on the
     * RetryWithDelay, and while the count stays below maxRetries the result is a timer that
     * re-subscribes after retryDelayMillis; otherwise the original error is re-emitted to end the
     * retries.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        RetryWithDelay retryWithDelay = (RetryWithDelay) this.zza;
        // The count lives on the RetryWithDelay, not here, so it keeps growing across every error
        // handled; with maxRetries 3, the first and second errors give counts 1 and 2 and retry,
        // and the third gives 3 and fails.
        int i = retryWithDelay.retryCount + 1;
        retryWithDelay.retryCount = i;
        if (i < retryWithDelay.maxRetries) {
            Object[] args = new Object[0];
            Timber.Forest.getClass();
            Timber$Forest.i(args);
            return Observable.timer(retryWithDelay.retryDelayMillis, TimeUnit.MILLISECONDS);
        }
        return Observable.error(th);
    }

    /**
     * Page-forward accessibility command: the target page is the passed pager's current item plus
     * one, but the pager that moves is the one stored in the MetadataRepo's mTypeface field.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        MetadataRepo metadataRepo = (MetadataRepo) this.zza;
        int i = viewPager2.getCurrentItem() + 1;
        ViewPager2 viewPager22 = (ViewPager2) metadataRepo.mTypeface;
        // The move is skipped when user input is disabled, yet the command still reports that it
        // was handled.
        if (viewPager22.mUserInputEnabled) {
            viewPager22.setCurrentItemInternal(i);
        }
        return true;
    }

    @Override // androidx.core.view.ContentInfoCompat$BuilderCompat
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.zza).setLinkUri(uri);
    }

    @Override // androidx.core.view.ContentInfoCompat$BuilderCompat
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.zza).setExtras(bundle);
    }

    @Override // androidx.core.view.ContentInfoCompat$BuilderCompat
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo and wraps it twice, in a Morph and then in
        // ContentInfoCompat.
        return new ContentInfoCompat(new Morph(((ContentInfo.Builder) this.zza).build()));
    }

    @Override // com.google.android.datatransport.runtime.dagger.internal.Factory, javax.inject.Provider
    public Object get() {
        // Each call builds a new SchemaManager from the Context given by the wrapped provider, the
        // current schema version and a fixed database name.
        return new SchemaManager((Context) ((Provider) this.zza).get(), Integer.valueOf((int) SchemaManager.SCHEMA_VERSION), "com.google.android.datatransport.events");
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public String[] getSupportedFeatures() {
        // Tells WebView which features this listener accepts; onPostMessage reads typed payloads
        // when array-buffer support is present.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public void onCanceled() {
        // Passes a task-token cancellation on to a remote cancel token with binder code 2.
        ICancelToken cancelToken = (ICancelToken) this.zza;
        try {
            zaa cancelProxy = (com.google.android.gms.common.internal.zzu) cancelToken;
            Parcel parcel = cancelProxy.zza();
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side and
                // passes no reply parcel; a RemoteException is swallowed, so cancellation is best
                // effort.
                cancelProxy.zaa.transact(2, parcel, null, 1);
            } finally {
                // The request parcel is recycled in finally so it goes back to the pool even when
                // transact throws.
                parcel.recycle();
            }
        } catch (RemoteException unused) {
        }
    }

    @Override // androidx.appcompat.view.menu.MenuPresenter$Callback
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        Object obj = this.zza;
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).mParentMenu.getRootMenu().close(false);
        }
        MenuPresenter$Callback menuPresenter$Callback = ((ActionMenuPresenter) obj).mCallback;
        if (menuPresenter$Callback != null) {
            menuPresenter$Callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override // androidx.appcompat.view.menu.MenuPresenter$Callback
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) this.zza;
        if (menuBuilder != actionMenuPresenter.mMenu) {
            actionMenuPresenter.mOpenSubMenuId = ((SubMenuBuilder) menuBuilder).mItem.mId;
            MenuPresenter$Callback menuPresenter$Callback = actionMenuPresenter.mCallback;
            if (menuPresenter$Callback != null) {
                return menuPresenter$Callback.onOpenSubMenu(menuBuilder);
            }
        }
        return false;
    }

    @Override // androidx.appcompat.view.menu.MenuItemHoverListener
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        CascadingMenuPopup$CascadingMenuInfo nextInfo;
        CascadingMenuPopup cascadingMenuPopup = (CascadingMenuPopup) this.zza;
        Handler handler = cascadingMenuPopup.mSubMenuHoverHandler;
        int i = 0;
        // A null token removes every pending callback, so only the latest hover across all menus
        // can fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = cascadingMenuPopup.mShowingMenus;
        int size = arrayList.size();
        while (true) {
            if (i < size) {
                if (menuBuilder == ((CascadingMenuPopup$CascadingMenuInfo) arrayList.get(i)).menu) {
                    break;
                }
                i++;
            } else {
                // A hovered menu that is not in the showing stack gets -1, and nothing is
                // scheduled.
                i = -1;
                break;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            if (i2 < arrayList.size()) {
                nextInfo = (CascadingMenuPopup$CascadingMenuInfo) arrayList.get(i2);
            } else {
                nextInfo = null;
            }
            // The menu is used as the token so a hover exit on that menu can cancel just this
            // runnable; with showing menus [root, sub] and a hover in root, index 0 makes sub the
            // next info.
            handler.postAtTime(new WorkProgressUpdater$1(this, nextInfo, menuItemImpl, menuBuilder, 1), menuBuilder, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override // androidx.appcompat.view.menu.MenuItemHoverListener
    public void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((CascadingMenuPopup) this.zza).mSubMenuHoverHandler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder$Callback
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Reports every selection as not consumed.
        return false;
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder$Callback
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        Toolbar toolbar = (Toolbar) this.zza;
        ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during dispatch do not disturb the loop; each provider must be a FragmentManager$2
            // or the cast throws.
            for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) toolbar.mMenuHostHelper.mMenuProviders) {
                ((FragmentManager$2) provider).this$0.dispatchPrepareOptionsMenu(menuBuilder);
            }
        }
        Morph morph = toolbar.mMenuBuilderCallback;
        if (morph != null) {
            morph.onMenuModeChange(menuBuilder);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        boolean z;
        WindowInsetsCompat windowInsetsCompat = insets;
        WindowInsetsCompat$Impl impl = windowInsetsCompat.mImpl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.zza;
        if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
            coordinatorLayout.mLastInsets = windowInsetsCompat;
            boolean z2 = true;
            // A top system-window inset above zero turns on the status bar background, for example
            // a 63 px inset gives true and an inset of 0 gives false.
            if (windowInsetsCompat.getSystemWindowInsetTop() > 0) {
                z = true;
            } else {
                z = false;
            }
            coordinatorLayout.mDrawStatusBarBackground = z;
            // Drawing stays enabled when the status bar background is drawn or the layout has a
            // background; with neither, setWillNotDraw(true) lets the view skip its own drawing.
            if (!z && coordinatorLayout.getBackground() == null) {
                z2 = false;
            }
            coordinatorLayout.setWillNotDraw(!z2);
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i < childCount) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                        if (childAt.getFitsSystemWindows() && ((CoordinatorLayout$LayoutParams) childAt.getLayoutParams()).mBehavior != null && impl.isConsumed()) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            switch (this.$r8$classId) {
                case 24: {
                    // Variant 24 sends the stored request with the interface token first, as
                    // binder code 1 with the one-way flag.
                    zaa serviceStub = (zaj) ((zab) obj).getService();
                    com.google.android.gms.common.internal.zab serviceRequest = (com.google.android.gms.common.internal.zab) this.zza;
                    serviceStub.getClass();
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(serviceStub.zab);
                    zac.zab(obtain, serviceRequest);
                    try {
                        serviceStub.zaa.transact(1, obtain, null, 1);
                    } finally {
                        obtain.recycle();
                    }
                    // A one-way call gets no reply, so the task completes with null as soon as the
                    // call has been sent.
                    taskCompletionSource.setResult(null);
                    return;
                }
                default: {
                    // Every other variant asks the location service to check the stored settings
                    // request; the zzde binder written next to it is what later completes the
                    // task.
                    BaseGmsClient locationServiceClient = (zzdz) obj;
                    LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.zza;
                    zzu locationService = (zzu) locationServiceClient.getService();
                    zzde locationSettingsCallback = new zzde(taskCompletionSource, 0);
                    Parcel newParcel = locationService.zza();
                    zzc.zzb(newParcel, locationSettingsRequest);
                    newParcel.writeStrongBinder(locationSettingsCallback);
                    newParcel.writeString(null);
                    // Code 63 is the remote method chosen; the null string is sent as the last
                    // argument in the parcel.
                    locationService.zzc(63, newParcel);
                    return;
                }
            }
        } catch (Throwable th) {
            // Any throwable, including checked RemoteException, leaves accept unchecked, because
            // accept declares no checked exceptions.
            throw rethrow(th);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.zza;
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.mData;
        int responseCode = zze.zzf(data, "ProxyBillingActivityV2").zza;
        ResultReceiver resultReceiver = activity.zzd;
        if (resultReceiver != null) {
            // With no result intent the receiver gets null extras rather than an empty bundle.
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = activityResult.mResultCode;
        // Logs whenever the result is not RESULT_OK (-1) or the billing code is non-zero, so a
        // user cancel with code 0 is still logged.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public void onPostMessage(WebView view, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface2 = (WebMessageBoundaryInterface) Utils.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);

        InvocationHandler[] portsInvoke = webMessageBoundaryInterface2.getPorts();

        Morph[] portsArray = new Morph[portsInvoke.length];
        for (int i = 0; i < portsInvoke.length; i++) {
            Morph portInfo = new Morph(18, false);
            portInfo._morphMatch = (WebMessagePortBoundaryInterface) Utils.castToSuppLibClass(WebMessagePortBoundaryInterface.class, portsInvoke[i]);
            portsArray[i] = portInfo;
        }

        WebMessageCompat compatMessage;

        // With array-buffer support the payload type decides: 0 is a string and 1 an array buffer,
        // while any other type gives null so the message is dropped.
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface payloadBoundary =
                    (WebMessagePayloadBoundaryInterface) Utils.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class,
                            webMessageBoundaryInterface2.getMessagePayload());
            switch (payloadBoundary.getType()) {
                case 0:
                    String asString =
                            payloadBoundary.getAsString();
                    compatMessage = new WebMessageCompat(asString);
                    break;
                case 1:
                    byte[] asArrayBuffer =
                            payloadBoundary.getAsArrayBuffer();
                    compatMessage = new WebMessageCompat();
                    Objects.requireNonNull(asArrayBuffer);
                    compatMessage.mString = null;
                    compatMessage.mType = 1;
                    break;
                default:
                    compatMessage = null;
                    break;
            }
        } else {
            // Without array buffer support the message arrives as a plain string.
            String data = webMessageBoundaryInterface2.getData();
            compatMessage = new WebMessageCompat(data);
        }

        if (compatMessage != null) {

            JsReplyProxyBoundaryInterface replyProxyApiInvoke = (JsReplyProxyBoundaryInterface) Utils.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);

            JavaScriptReplyProxyImpl replyProxy = (JavaScriptReplyProxyImpl) replyProxyApiInvoke.getOrCreatePeer(() -> new JavaScriptReplyProxyImpl(replyProxyApiInvoke));
            zzfug sessionService = (zzfug) ((zzjk) this.zza).zza;

            // Only string messages go on; an array-buffer message reaches this check with type 1
            // and throws IllegalStateException.
            if (compatMessage.mType != 0) {

                String dataType;

                if (compatMessage.mType != 0) {
                    dataType = compatMessage.mType != 1 ? "Unknown" : "ArrayBuffer";
                } else {
                    dataType = "String";
                }

                throw new IllegalStateException("Wrong data accessor type detected. " + dataType + " expected, but got String");
            }

            String messageJson = compatMessage.mString;

            String methodName;

            String sessionId;

            try {
                JSONObject jsonObject = new JSONObject(messageJson);
                // A missing method, data or adSessionId key throws JSONException just as malformed
                // JSON does, and both are only logged.
                methodName = jsonObject.getString("method");
                JSONObject data = jsonObject.getJSONObject("data");
                sessionId = data.getString("adSessionId");

                // Method names other than startSession and finishSession are ignored.
                if (methodName.equals("startSession")) {
                    sessionService.zzf(sessionId);
                } else if (methodName.equals("finishSession")) {
                    // Finishing a session calls zzc on it and removes it from the map; a second
                    // finish for the same id finds nothing and does nothing.
                    HashMap hashMap = sessionService.zzd;
                    zzfty adSession = (zzfty) hashMap.get(sessionId);
                    if (adSession != null) {
                        adSession.zzc();
                        hashMap.remove(sessionId);
                    }
                }
            } catch (JSONException e) {
                zzdw.zza("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(zzw task) {
        zzcl appSetIdProvider = (zzcl) this.zza;
        if (!task.isSuccessful()) {
            if (!task.zzd) {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    int statusCode = ((ApiException) exception).mStatus.zza;
                    // Status codes 43001, 43002, 43003 and 17 fall back to the zzby provider held
                    // in zzc_2 and return its new app set ID task.
                    if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                        // Codes 43000 and 15 are replaced by failed tasks with readable messages;
                        // any other status returns the original failed task.
                        if (statusCode == 43000) {
                            Exception exc = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                            zzw task2 = new zzw();
                            task2.zzc(exc);
                            return task2;
                        } else if (statusCode == 15) {
                            Exception exc2 = new Exception("The operation to get app set ID timed out. Please try again later.");
                            zzw task3 = new zzw();
                            task3.zzc(exc2);
                            return task3;
                        }
                    } else {
                        return ((zzby) appSetIdProvider.zzc_2).getAppSetIdInfo();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Fixes variant 8 and keeps the object produced from the clip data and the int.
     */
    public zzcu(ClipData clipData, int i) {
        this.$r8$classId = 8;
        this.zza = zzc$$ExternalSyntheticApiModelOutline0.m(clipData, i);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the compiler accepts a checked throwable here, and
        // erasure throws the original object unchanged; the RuntimeException return type lets
        // callers write throw rethrow(th) even though the method never returns.
        throw (T) thrown;
    }
}
