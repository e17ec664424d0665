/*
 * Bundles several unrelated behaviours in one class, and the constructor that runs picks one of
 * them by storing a variant code in $r8$classId. Each variant reuses the same two fields with its
 * own meaning: zzb is a count, size, index, flag or theme, and zza holds that variant's data
 * object, such as a SparseArray of states, dialog parameters, a long array, a list, a byte buffer,
 * a hasher or a billing client. Methods that switch on $r8$classId change behaviour by variant,
 * and the other methods assume zza holds the type they cast it to. Calling a method on an instance
 * built for a different variant fails on that cast.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.util.Base64OutputStream;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertController$AlertParams;
import androidx.appcompat.app.AlertController$AlertParams$3;
import androidx.appcompat.app.AlertController$CheckedItemAdapter;
import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuDialogHelper;
import androidx.constraintlayout.widget.R$styleable;
import androidx.constraintlayout.widget.StateSet$State;
import androidx.constraintlayout.widget.StateSet$Variant;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.work.NetworkType$EnumUnboxingLocalUtility;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzafg;
import com.google.android.gms.internal.ads.zzagw;
import com.google.android.gms.internal.ads.zzatt;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzavv;
import com.google.android.gms.internal.ads.zzawf;
import com.google.android.gms.internal.ads.zzawl;
import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbfm;
import com.google.android.gms.internal.ads.zzdyu;
import com.google.android.gms.internal.ads.zzeju;
import com.google.android.gms.internal.ads.zzes;
import com.google.android.gms.internal.ads.zzfg;
import com.google.android.gms.internal.ads.zzfjt;
import com.google.android.gms.internal.ads.zzfk;
import com.google.android.gms.internal.ads.zzfkz;
import com.google.android.gms.internal.ads.zzfps;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzfro;
import com.google.android.gms.internal.ads.zzfym;
import com.google.android.gms.internal.ads.zzgg;
import com.google.android.gms.internal.ads.zzgt;
import com.google.android.gms.internal.ads.zzgzr;
import com.google.android.gms.internal.ads.zzhbf;
import com.google.android.gms.internal.ads.zzidj;
import com.google.android.gms.internal.ads.zzidl;
import com.google.android.gms.internal.ads.zzqi;
import com.google.android.gms.internal.ads.zzsh;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.play_billing.zzat;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzr;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.ToNumberPolicy$EnumUnboxingLocalUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

import okio.Buffer$$ExternalSyntheticBUOutline0;

import org.xmlpull.v1.XmlPullParserException;

public final class zzbs implements zzagw, zzhbf, Continuation, AccessibilityViewCommand {
    /**
     * Variant code chosen by the constructor; toString, zza(Throwable) and zzb_3 switch on it.
     */
    public int $r8$classId;
    /**
     * Meaning depends on the variant: element count, default state id, dialog theme, bottom-sheet
     * state, request type, byte counter or capacity.
     */
    public int zzb;
    /**
     * Holds the variant's data object; each method casts it to the type its own variant stored.
     */
    public Object zza;

    /**
     * Parses a StateSet XML element: reads the defaultState attribute into zzb, then collects
     * State children into a SparseArray keyed by state id and attaches each Variant child to the
     * most recent State.
     */
    public zzbs(Context context, XmlResourceParser xmlResourceParser) {
        $r8$classId = 2;
        zzb = -1;
        zza = new SparseArray();
        new SparseArray();

        // Only the defaultState attribute is read; zzb stays -1 when it is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R$styleable.StateSet);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R$styleable.StateSet_defaultState) {
                this.zzb = obtainStyledAttributes.getResourceId(index, this.zzb);
            }
        }
        // The TypedArray is recycled before the parser advances, since the attribute set belongs
        // to the parser's current position.
        obtainStyledAttributes.recycle();
        try {
            // Event codes follow XmlPullParser: 0 start document, 1 end document, 2 start tag, 3
            // end tag.
            int eventType = xmlResourceParser.getEventType();
            StateSet$State state = null;
            while (eventType != 1) {
                if (eventType != 0) {
                    if (eventType == 2) {
                        String name = xmlResourceParser.getName();
                        // The switch on hashCode only narrows the candidates; the equals check
                        // inside each case rules out other names with the same hash.
                        switch (name.hashCode()) {
                            case 80204913:
                                if (name.equals("State")) {
                                    state = new StateSet$State(context, xmlResourceParser);
                                    ((SparseArray) this.zza).put(state.mId, state);
                                    break;
                                }
                                break;
                            case 1301459538:
                                if (name.equals("LayoutDescription")) {
                                    break;
                                }
                                break;
                            case 1382829617:
                                if (name.equals("StateSet")) {
                                    break;
                                }
                                break;
                            case 1901439077:
                                if (name.equals("Variant")) {
                                    // A Variant that appears before any State is built but then
                                    // dropped, because there is no State to attach it to.
                                    StateSet$Variant variant = new StateSet$Variant(context, xmlResourceParser);
                                    if (state != null) {
                                        state.mVariants.add(variant);
                                        break;
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            default:
                                break;
                        }
                    } else if (eventType == 3 && "StateSet".equals(xmlResourceParser.getName())) {
                        return;
                    }
                } else {
                    xmlResourceParser.getName();
                }
                eventType = xmlResourceParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    private void zza$com$google$android$gms$internal$ads$zzdry(Throwable th) {
    }

    /**
     * Builds an AlertDialog from the AlertController$AlertParams in zza, using the theme held in
     * zzb.
     */
    public AlertDialog create() {
        AlertController$AlertParams alertParams = (AlertController$AlertParams) this.zza;
        AlertDialog alertDialog = new AlertDialog(alertParams.mContext, this.zzb);
        View view = alertParams.mCustomTitleView;
        AlertController alertController = alertDialog.mAlert;
        // A custom title view takes precedence, so title text and icon are applied only when it is
        // absent.
        if (view != null) {
            alertController.mCustomTitleView = view;
        } else {
            CharSequence charSequence = alertParams.mTitle;
            if (charSequence != null) {
                alertController.mTitle = charSequence;
                TextView textView = alertController.mTitleView;
                // The title and icon views may not exist yet; the values are then kept in the
                // controller and only copied onto the views when those views are present.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alertParams.mIcon;
            if (drawable != null) {
                alertController.mIcon = drawable;
                ImageView imageView = alertController.mIconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    alertController.mIconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = alertParams.mMessage;
        if (charSequence2 != null) {
            alertController.mMessage = charSequence2;
            TextView textView2 = alertController.mMessageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = alertParams.mPositiveButtonText;
        if (charSequence3 != null) {
            // Button ids -1, -2 and -3 are DialogInterface's positive, negative and neutral
            // buttons.
            alertController.setButton(-1, charSequence3, alertParams.mPositiveButtonListener);
        }
        CharSequence charSequence4 = alertParams.mNegativeButtonText;
        if (charSequence4 != null) {
            alertController.setButton(-2, charSequence4, alertParams.mNegativeButtonListener);
        }
        CharSequence charSequence5 = alertParams.mNeutralButtonText;
        if (charSequence5 != null) {
            alertController.setButton(-3, charSequence5, alertParams.mNeutralButtonListener);
        }
        // A list is set up only when an adapter was supplied; the item layout is the single-choice
        // one or the plain one depending on mIsSingleChoice.
        if (alertParams.mAdapter != null) {
            AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) alertParams.mInflater.inflate(alertController.mListLayout, null);
            final int i = alertParams.mIsSingleChoice ? alertController.mSingleChoiceItemLayout : alertController.mListItemLayout;
            ListAdapter listAdapter = (ListAdapter) alertParams.mAdapter;
            if (listAdapter == null) {
                listAdapter = new AlertController$CheckedItemAdapter(alertParams.mContext, i, android.R.id.text1, null);
            }
            alertController.mAdapter = listAdapter;
            alertController.mCheckedItem = alertParams.mCheckedItem;
            // Item clicks are wired only if a click listener was given; without one the list shows
            // but taps do nothing.
            if (alertParams.mOnClickListener != null) {
                recycleListView.setOnItemClickListener(new AlertController$AlertParams$3(alertParams, alertController));
            }
            if (alertParams.mIsSingleChoice) {
                // Choice mode 1 is ListView's single-choice mode, so the checked item stays
                // highlighted.
                recycleListView.setChoiceMode(1);
            }
            alertController.mListView = recycleListView;
        }
        // A cancelable dialog is also cancelled by a touch outside it; a non-cancelable one keeps
        // the platform default for outside touches.
        alertDialog.setCancelable(alertParams.mCancelable);
        if (alertParams.mCancelable) {
            alertDialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are cleared rather than copied from the parameters; only a
        // key listener is carried over.
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        MenuDialogHelper onKeyListener = alertParams.mOnKeyListener;
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }

    /**
     * Moves the BottomSheetBehavior in zza to the state stored in zzb and reports the action as
     * handled.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view) {
        ((BottomSheetBehavior) this.zza).setState$1(this.zzb);
        return true;
    }

    /**
     * Stores 1 in zzb when at least one of the three flags is true, otherwise 0.
     */
    public zzbs(boolean z, boolean z2, boolean z3) {
        this.$r8$classId = 16;
        this.zzb = (z || z2 || z3) ? 1 : 0;
    }

    public zzbs(int i, int i2) {
        this.$r8$classId = i2;
        // Variant 12 keeps a growable long array of initial capacity i with size zzb starting at
        // 0. Other variants keep a zzbfl hasher and use i as the queue capacity in zza(ArrayList).
        switch (i2) {
            case 12:
                this.zza = new long[i];
                return;
            default:
                this.zza = new zzbfl(3);
                this.zzb = i;
                return;
        }
    }

    public zzbs(int i, int i2, int[] iArr) {
        this.$r8$classId = i2;
        zzgzr brands;
        switch (i2) {
            case 8:
                // Variant 8 requires exactly four ints and throws IllegalArgumentException for any
                // other length.
                int length = iArr.length;
                if (length == 4) {
                    this.zzb = i;
                    this.zza = iArr;
                    return;
                }
                StringBuilder sb = new StringBuilder(NetworkType$EnumUnboxingLocalUtility.m(length, 44));
                sb.append(zzavh.zza(""));
                sb.append(length);
                sb.append(zzavh.zza(""));
                throw new IllegalArgumentException(sb.toString());
            default:
                this.zzb = i;
                // The brands array is copied before wrapping, so later changes to the caller's
                // array do not reach this object; null becomes the shared zzgzr.zza.
                if (iArr != null) {
                    int[] copyOf = Arrays.copyOf(iArr, iArr.length);
                    int length2 = copyOf.length;
                    brands = new zzgzr(copyOf, length2);
                } else {
                    brands = zzgzr.zza;
                }
                this.zza = brands;
                return;
        }
    }

    /**
     * Variant 7 prints as UnsupportedBrands{major=..., compatible=[...]}, each code converted by
     * zzfk.zzz; other variants use Object's form.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.$r8$classId) {
            case 7:
                zzgzr brands = (zzgzr) this.zza;
                ArrayList arrayList = new ArrayList(brands.zzc);
                int i = 0;
                while (true) {
                    int i2 = brands.zzc;
                    if (i >= i2) {
                        break;
                    }
                    zzidj.zzm(i, i2);
                    arrayList.add(zzfk.zzz(brands.zzb[i]));
                    i++;
                }
                String major = zzfk.zzz(this.zzb);
                String compatible = arrayList.toString();
                // The builder capacity is computed from the lengths of both parts before
                // appending, so the builder is allocated once.
                int capacity = ToNumberPolicy$EnumUnboxingLocalUtility.m(major.length() + 37, 1, compatible);
                return new StringBuilder(capacity).append("UnsupportedBrands{major=").append(major).append(", compatible=").append(compatible).append("}").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Generic form: stores obj and i under the given variant code, for variants whose data needs
     * no setup.
     */
    public zzbs(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.zza = obj;
        this.zzb = i;
    }

    /**
     * Variant 5 pairs a non-null ConnectionResult with an int; a null result is rejected by
     * zzae.checkNotNull.
     */
    public zzbs(ConnectionResult connectionResult, int i) {
        this.$r8$classId = 5;
        zzae.checkNotNull(connectionResult);
        this.zza = connectionResult;
        this.zzb = i;
    }

    /**
     * The byte argument only selects this overload. Variant 6 sets up an eight-byte buffer for
     * zzb(zzafg), variant 9 an empty list with count 0, and every other code a one-element list
     * holding null with zzb set to 1.
     */
    public zzbs(byte b, int i) {
        this.$r8$classId = i;
        switch (i) {
            case 6:
                this.zza = new zzes(8);
                return;
            case 9:
                this.zza = new ArrayList();
                this.zzb = 0;
                return;
            default:
                this.zzb = 1;
                this.zza = Collections.singletonList(null);
                return;
        }
    }

    /**
     * Variant 3 wraps the given list with zzb starting at 0.
     */
    public zzbs(ArrayList arrayList) {
        this.$r8$classId = 3;
        this.zzb = 0;
        this.zza = arrayList;
    }

    /**
     * Resolves a constraint id for state i. The first Variant matching (-1, -1) supplies its
     * constraint id; otherwise the state's own id is used, and -1 is returned when the state is
     * missing.
     */
    public int stateGetConstraintID(int i) {
        float f = -1;
        int i2 = -1;
        // For i equal to -1 the first state in key order is used. In this branch, when no variant
        // matches, the result is -1 rather than the state's id.
        if (-1 == i) {
            SparseArray sparseArray = (SparseArray) this.zza;
            StateSet$State state = i == -1 ? (StateSet$State) sparseArray.valueAt(0) : (StateSet$State) sparseArray.get(-1);
            if (state != null) {
                ArrayList arrayList2 = state.mVariants;
                int i3 = 0;
                while (true) {
                    if (i3 >= arrayList2.size()) {
                        i3 = -1;
                        break;
                    } else if (((StateSet$Variant) arrayList2.get(i3)).match(f, f)) {
                        break;
                    } else {
                        i3++;
                    }
                }
                if (-1 == i3) {
                    return -1;
                }
                if (i3 != -1) {
                    i2 = ((StateSet$Variant) arrayList2.get(i3)).mConstraintID;
                } else {
                    i2 = state.mConstraintID;
                }
            }
        } else {
            // For any other i the state is looked up by id; a missing state leaves the result at
            // -1.
            StateSet$State state2 = (StateSet$State) ((SparseArray) this.zza).get(i);
            if (state2 != null) {
                ArrayList arrayList3 = state2.mVariants;
                int i4 = 0;
                while (true) {
                    if (i4 >= arrayList3.size()) {
                        i4 = -1;
                        break;
                    } else if (((StateSet$Variant) arrayList3.get(i4)).match(f, f)) {
                        break;
                    } else {
                        i4++;
                    }
                }
                // No matching variant falls back to the state's own constraint id.
                if (i4 == -1) {
                    return state2.mConstraintID;
                }
                i2 = ((StateSet$Variant) arrayList3.get(i4)).mConstraintID;
            }
        }
        return i2;
    }

    /**
     * Continuation step: when the task succeeded, serializes the message held in zza, builds a
     * zzfg request from the task result and those bytes, tags it with zzb and runs it.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // A failed task yields FALSE and sends nothing, so callers can tell whether a request went
        // out.
        if (task.isSuccessful()) {
            int i = this.zzb;
            zzidl message = (zzawl) this.zza;
            zzfym result = (zzfym) task.getResult();
            // The message is built and serialized here, after the task finished, so its bytes
            // reflect its state at that moment.
            byte[] bytes = ((zzawp) message.zzbm()).zzaN();
            zzfg request = new zzfg(result, bytes);
            request.zzd = i;
            request.zza();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Hashes text into a Base64 string. Each input line is lowercased and split into words, every
     * run of up to six consecutive words gets a rolling hash, candidates go into a priority queue
     * of capacity zzb, and the selected entries are hashed again by the zzbfl in zza and encoded.
     */
    public String zza(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        // Joining with newlines and splitting again also splits inputs that contain newlines
        // themselves. Example: two empty strings give "\n\n", which splits into zero pieces and
        // returns "".
        String[] split = sb.toString().split("\n");
        int length = split.length;
        String str2 = "";
        if (length == 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        // Flags 10 are Base64 NO_WRAP | URL_SAFE, giving one line without padding breaks.
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        int count = this.zzb;
        // The queue order comes from the comparator zzqi(12); zzgt.zzb decides which candidates
        // are kept, given the capacity count.
        PriorityQueue priorityQueue = new PriorityQueue(count, new zzqi(12));
        for (int i2 = 0; i2 < split.length; i2++) {
            String[] words = zzidj.zzb(split[i2], false);
            if (words.length != 0) {
                int wordCount = words.length;
                // A line of one to five words is hashed once as a whole; empty lines are skipped.
                if (wordCount < 6) {
                    zzgt.zzb(count, zzgt.zze(words, wordCount), zzgt.zzc(words, 0, wordCount), wordCount, priorityQueue);
                } else {
                    // Rolling hash over every window of six consecutive words.
                    long hash = zzgt.zze(words, 6);
                    // The first window covers words 0 to 5; the loop then slides it one word at a
                    // time, so a line of 8 words yields windows starting at 0, 1 and 2.
                    zzgt.zzb(count, hash, zzgt.zzc(words, 0, 6), 6, priorityQueue);
                    int i3 = 1;
                    while (true) {
                        int total = words.length;
                        if (i3 >= total - 5) {
                            break;
                        }
                        // Each word is mapped to an int, then shifted by 2147483647 and reduced by
                        // the modulus, so negative word codes still give non-negative terms.
                        int dropped = zzidj.zza_2(words[i3 - 1]);
                        int added = zzidj.zza_2(words[i3 + 5]);
                        String window = zzgt.zzc(words, i3, 6);
                        // Base raised to the fifth power modulo 1073807359, the weight of the
                        // oldest word in a six-word window.
                        long power = zzgt.zzd(5, 16785407L);
                        // Removes the dropped word's weighted term; adding the modulus before
                        // subtracting keeps the value non-negative. The result is then multiplied
                        // by the base to shift the remaining words up one place.
                        long shifted = (hash + 1073807359L - (dropped + 2147483647L) % 1073807359L * power % 1073807359L)
                                % 1073807359L * 16785407L % 1073807359L;
                        // Adds the incoming word as the lowest-weight term, giving the hash of the
                        // window that starts at i3 without rehashing all six words.
                        hash = ((added + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        zzgt.zzb(count, hash, window, total, priorityQueue);
                        i3++;
                    }
                }
            }
        }
        // A PriorityQueue iterator walks entries in heap order, not sorted order, so the output
        // order follows the heap layout.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            zzbfm entry = (zzbfm) it.next();
            try {
                // A write error stops the loop, so the string may hold only the hashes written
                // before it.
                base64OutputStream.write(((zzbfl) this.zza).zza(entry.zzb));
            } catch (IOException e) {
                zzo.zzg("Error while writing hash to byteStream", e);
                break;
            }
        }
        // The Base64 stream is closed first so it flushes its last partial block into the byte
        // buffer before that buffer is read.
        try {
            base64OutputStream.close();
        } catch (IOException e2) {
            zzo.zzg("HashManager: Unable to convert to Base64.", e2);
        }
        try {
            byteArrayOutputStream.close();
            str2 = byteArrayOutputStream.toString();
        } catch (IOException e3) {
            zzo.zzg("HashManager: Unable to convert to Base64.", e3);
        } catch (Throwable th) {
            throw th;
        }
        return str2;
    }

    /**
     * Variant 11 ignores failures; the other variants report them through zzt.zzh().zzg under a
     * fixed tag.
     */
    @Override
    public void zza(Throwable th) {
        switch (this.$r8$classId) {
            case 11:
                return;
            default:
                zzt.zzh().zzg("BufferingUrlPinger.attributionReportingManager", th);
                return;
        }
    }

    /**
     * Success callback whose action depends on the variant.
     */
    @Override
    public void zzb_3(Object obj) {
        switch (this.$r8$classId) {
            case 11:
                // Variant 11 records the current time under the key derived from zzb.
                String zzan = ToNumberPolicy$EnumUnboxingLocalUtility.getZzan(this.zzb);
                long now = ((DefaultClock) zzt.zzk()).currentTimeMillis();
                ((zzdyu) ((zzsh) this.zza).zzd).zzf(zzan, now);
                return;
            default:
                zzfkz request = (zzfkz) this.zza;
                String value = (String) obj;
                int i = this.zzb;
                zzfjt config = request.zza;
                // When config.zzai is false the value is sent at once with config.zzax. Otherwise
                // it is stored as a timestamped zzatt entry with the request id and zzb, and that
                // store runs on the executor.
                if (!config.zzai) {
                    zzfro sender = request.zzc;
                    zzfps tracker = request.zze;
                    sender.zzb(value, config.zzax, tracker, null);
                } else {
                    zzfrg store = request.zzd;
                    String id = request.zzb.zzb;
                    long currentTimeMillis = ((DefaultClock) zzt.zzk()).currentTimeMillis();
                    zzatt entry = new zzatt(currentTimeMillis, id, value, i);
                    zzeju executor = store.zza;
                    executor.zza(new zzgg(executor, 18, entry));
                }
                return;
        }
    }

    /**
     * Takes an entry out of the list in zza and moves the count zzb by the computed offset.
     */
    public zzawf zzc() {
        try {
            int[] parts = {};
            int p0 = parts[0];
            int p1 = parts[1];
            int p2 = parts[2];
            int p3 = parts[3];
            int p4 = parts[4];
            int p5 = parts[5];
            int p6 = parts[6];
            int p7 = parts[7];
            int mixed = ToNumberPolicy$EnumUnboxingLocalUtility.m(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
            int remainder = p7 % 459541652;
            int count = this.zzb;
            // An empty or negative count is rejected with zzavu before any element is read.
            if (count <= 0) {
                throw new zzavu();
            }
            int offset = remainder ^ mixed;
            ArrayList items = (ArrayList) this.zza;
            zzawf item = (zzawf) items.get(count + offset);
            // The read slot is set to null so the list no longer refers to the returned item.
            items.set(this.zzb + offset, null);
            this.zzb += offset;
            return item;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the list element at the index that zza(long) computes for position; out-of-range
     * positions fail there.
     */
    public zzawf zzd(long position) {
        return (zzawf) ((ArrayList) zza).get(zza(position));
    }

    /**
     * Reads element index of the long array, checked against the size zzb rather than the array
     * capacity.
     */
    public long zzc(int index) {
        if (index >= 0 && index < this.zzb) {
            return ((long[]) zza)[index];
        }
        int size = this.zzb;
        int length = String.valueOf(index).length();
        int sizeLength = String.valueOf(size).length();
        // An out-of-range index builds the message "Invalid index i, size is n" and hands it to
        // Buffer$$ExternalSyntheticBUOutline0.m$3; the 0L after it is returned only if that call
        // comes back.
        Buffer$$ExternalSyntheticBUOutline0.m$3(ToNumberPolicy$EnumUnboxingLocalUtility.m(new StringBuilder(length + 24
                + sizeLength), "Invalid index ", index, ", size is ", size));
        return 0L;
    }

    /**
     * Reads one variable-length integer: the position of the first set bit in the first byte gives
     * the number of extra bytes that follow. Returns the value and adds the bytes consumed to zzb.
     */
    public long zzb(zzafg input) throws IOException {
        zzes buffer = (zzes) this.zza;
        input.zzh(buffer.zze, 0, 1, false);
        int i = buffer.zze[0] & 255;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and zzb is not
        // advanced.
        if (i == 0) {
            return Long.MIN_VALUE;
        }
        int i2 = 0;
        int i3 = 128;
        // Example: first byte 0x41 (0100 0001) finds the marker at 0x40 after one shift, so one
        // extra byte follows.
        while ((i & i3) == 0) {
            i3 >>= 1;
            i2++;
        }
        // The marker bit is cleared, leaving the high bits of the value: 0x41 becomes 1.
        int i4 = i & (~i3);
        input.zzh(buffer.zze, 1, i2, false);
        for (int i5 = 0; i5 < i2; i5++) {
            // Bytes are added big-endian: with value 1 and next byte 0x02 the result is (1 << 8) +
            // 2 = 258.
            i4 = (i4 << 8) + (buffer.zze[i5 + 1] & 255);
        }
        // Counts the marker byte plus the extra bytes, 2 in the example.
        this.zzb += i2 + 1;
        return i4;
    }

    /**
     * Appends a 0 to the long array, doubling the capacity when size equals capacity.
     */
    public void zza() {
        int i = this.zzb;
        long[] jArr = (long[]) this.zza;
        int length = jArr.length;
        if (i == length) {
            this.zza = Arrays.copyOf(jArr, length + length);
        }
        long[] jArr2 = (long[]) this.zza;
        int i2 = this.zzb;
        this.zzb = i2 + 1;
        jArr2[i2] = 0;
    }

    /**
     * Appends all of jArr. When it does not fit, capacity grows to the larger of double the old
     * capacity and the needed size: capacity 4, size 3 and 5 new values give max(8, 8) = 8.
     */
    public void zzb(long[] jArr) {
        int length = jArr.length;
        int i = this.zzb + length;
        long[] jArr2 = (long[]) this.zza;
        int length2 = jArr2.length;
        if (i > length2) {
            this.zza = Arrays.copyOf(jArr2, Math.max(length2 + length2, i));
        }
        System.arraycopy(jArr, 0, (long[]) this.zza, this.zzb, length);
        this.zzb = i;
    }

    /**
     * Stores item at slot zzb and then raises the count; the count is first checked against a
     * computed limit, and exceeding it throws zzavv.
     */
    public void zzb(zzawf item) {
        try {
            int[] parts = {};
            int p0 = parts[0];
            int p1 = parts[1];
            int p2 = parts[2];
            int p3 = parts[3];
            int p4 = parts[4];
            int p5 = parts[5];
            int p6 = parts[6];
            int p7 = parts[7];
            int mixed = ToNumberPolicy$EnumUnboxingLocalUtility.m(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
            int remainder = p7 % 937558955;
            int count = this.zzb;
            if (count >= (remainder ^ mixed)) {
                throw new zzavv();
            }
            ArrayList arrayList = (ArrayList) this.zza;
            // Appends when the count equals the list size; otherwise it overwrites a slot that was
            // cleared earlier, so the list never shrinks.
            if (count == arrayList.size()) {
                arrayList.add(item);
            } else {
                arrayList.set(this.zzb, item);
            }
            this.zzb++;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Asks the billing override service, over a one-way binder call, for the override of the
     * request type coded by zzb. Replies come through a zzbz callback that wraps completer; on any
     * failure it logs and completes completer with 0.
     */
    public void zza(zzr completer) {
        zzcc client = (zzcc) this.zza;
        int i = this.zzb;
        try {
            com.google.android.gms.internal.play_billing.zzav service = client.zzc;
            String packageName = client.zza.getPackageName();
            // Type codes 2, 3, 6 and 7 map to launch flow, acknowledge, start connection and
            // product details; every other code falls back to QUERY_SKU_DETAILS_ASYNC.
            String type = i != 2 ? i != 3 ? i != 6 ? i != 7 ? "QUERY_SKU_DETAILS_ASYNC" : "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION" : "ACKNOWLEDGE_PURCHASE" : "LAUNCH_BILLING_FLOW";
            zzbz callback = new zzbz(completer);
            zaa proxy = (zzat) service;
            Parcel parcel = proxy.zzu();
            parcel.writeString(packageName);
            parcel.writeString(type);
            // The callback binder goes with the request because the one-way call returns no reply.
            parcel.writeStrongBinder(callback);
            try {
                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, so the call returns without
                // waiting; the parcel is recycled in finally even if transact throws.
                proxy.zaa.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Exception e) {
            // The failure is logged with the codes 107 and 28 and zzcj.zzG before the completer is
            // resolved.
            client.zzaS(107, 28, zzcj.zzG);
            zze.zzm("BillingClientTesting", "An error occurred while retrieving billing override.", e);
            Integer result = 0;
            // The completer is marked as used, and the future gets result 0. The completer's
            // references are cleared only when zzq.zzb.zzd accepts that result, so a future that
            // already holds a value stays unchanged.
            completer.zzd = true;
            zzu future = completer.zzb;
            if (future != null) {
                com.google.android.gms.internal.play_billing.zzt state = future.zzb;
                if (com.google.android.gms.internal.play_billing.zzq.zzb.zzd(state, null, result)) {
                    com.google.android.gms.internal.play_billing.zzq.zzc(state);
                    completer.zza = null;
                    completer.zzb = null;
                    completer.zzc = null;
                }
            }
        }
    }

    /**
     * Builds dialog parameters using the theme resolved from 0 for this context.
     */
    public zzbs(Context context) {
        this(context, AlertDialog.resolveDialogTheme(context, 0));
    }

    /**
     * Variant 1: dialog builder. The context is wrapped in the resolved dialog theme for the
     * parameters in zza, while i is kept in zzb for create() to pass to AlertDialog.
     */
    public zzbs(Context context, int i) {
        this.$r8$classId = 1;
        this.zza = new AlertController$AlertParams(new ContextThemeWrapper(context,
                AlertDialog.resolveDialogTheme(context, i)));
        this.zzb = i;
    }

    // Runs Feistel rounds over the pair (zzb, value) keyed by the int array in zza and writes the result big-endian into out.
    public void zza(int value, byte[] out) {
        // The loop is a state machine. 1777080124 loads the inputs and moves to 719824015. That
        // check step goes on to the round step 1519235462 unless sum has reached endSum, in which
        // case it moves to a state that writes the output.
        int state = 1777080124;
        int sum = 0;
        int endSum = 0;
        int left = 0;
        int right = 0;
        int four = 0;
        int five = 0;
        int three = 0;
        int delta = 0;
        int eleven = 0;
        int twentyFour = 0;
        int sixteen = 0;
        int byteMask = 0;
        int two = 0;
        int eight = 0;
        int six = 0;
        int seven = 0;
        while (true) {
            // Any state other than these three writes the eight output bytes and returns, so out
            // needs at least eight elements.
            if (state != 719824015) {
                if (state != 1519235462) {
                    if (state != 1777080124) {
                        // Bytes 0 to 3 hold left and bytes 4 to 7 hold right, most significant
                        // byte first. The shift left then right by 24 only sign-extends the low
                        // byte, which the byte cast also does.
                        out[0] = (byte) (left >> twentyFour);
                        out[1] = (byte) ((left >> sixteen & byteMask) << twentyFour >> twentyFour);
                        out[two] = (byte) ((left >> eight & byteMask) << twentyFour >> twentyFour);
                        out[three] = (byte) ((left & byteMask) << twentyFour >> twentyFour);
                        out[four] = (byte) (right >> twentyFour);
                        out[five] = (byte) ((right >> sixteen & byteMask) << twentyFour >> twentyFour);
                        out[six] = (byte) ((right >> eight & byteMask) << twentyFour >> twentyFour);
                        out[seven] = (byte) ((right & byteMask) << twentyFour >> twentyFour);
                        return;
                    }
                    // zzb is the left half and value the right half; both halves then change in
                    // the rounds.
                    left = zzb;
                    state -= 1057256109;
                    three = 3;
                    byteMask = 255;
                    seven = 7;
                    six = 6;
                    two = 2;
                    twentyFour = 24;
                    eleven = 11;
                    delta = 1340169305;
                    five = 5;
                    four = 4;
                    endSum = -64255200;
                    sixteen = 16;
                    eight = 8;
                    right = value;
                    sum = 0;
                    continue;
                }
                // The key array must have at least four elements, since key indexes are masked
                // with 3.
                int[] key = (int[]) this.zza;
                // Left is mixed with shifted copies of right plus a key word chosen by the low two
                // bits of sum.
                left += (right << four ^ right >>> five) + right ^ sum + key[sum & three];
                sum += delta;
                // After sum advances by delta, right is mixed with left and a key word chosen by
                // bits 11 and 12 of the new sum; the state then returns to the check.
                right += key[sum >>> eleven & three] + sum ^ (left << four ^ left >>> five) + left;
                state -= 799411447;
                continue;
            }
            // From the check state 719824015 the exit state is 484036461, and the round state is
            // 719824015 + 799411447 = 1519235462.
            int next = -235787554 + state;
            state += 799411447;
            // Rounds end only when sum equals endSum exactly, which depends on how many times
            // delta is added.
            if (sum == endSum) {
                state = next;
            }
        }
    }

    /**
     * Turns a position into a list index: a non-negative position counts back from the count zzb,
     * a negative one counts forward by its magnitude, each adjusted by a computed offset.
     */
    public int zza(long position) {
        try {
            int[] parts = {};
            int p0 = parts[0];
            int p1 = parts[1];
            int p2 = parts[2];
            int p3 = parts[3];
            int p4 = parts[4];
            int p5 = parts[5];
            int p6 = parts[6];
            int p7 = parts[7];
            int mixed = ToNumberPolicy$EnumUnboxingLocalUtility.m(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
            int remainder = p7 % 84353895;
            long[] values = {};
            long q0 = values[0];
            long q1 = values[1];
            long q2 = values[2];
            long q3 = values[3];
            long q4 = values[4];
            long q5 = values[5];
            long q6 = values[6];
            long q7 = values[7];
            long combined = (~q0 & q1 | q2) + (q0 & q3 | q4) - q5 + q6;
            long longRemainder = q7 % 438792350L;
            long index;
            if (position >= 0L) {
                index = zzb + (mixed ^ remainder) - position;
            } else {
                index = (combined ^ longRemainder) + -position;
            }
            // The index must fall in [0, zzb); otherwise zzavu is thrown.
            if (index < 0L || index >= zzb) {
                throw new zzavu();
            }
            return (int) index;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable, checked or not, unchanged without declaring it. The RuntimeException
     * return type lets callers write throw rethrow(e), so the compiler sees every path ending in a
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
