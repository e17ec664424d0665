/*
 * Serves as a single Parcelable.Creator for about thirty parcelable types, with the integer fixed
 * at construction choosing which type newArray allocates and createFromParcel rebuilds. Both
 * methods switch on that same integer, so one id always pairs an array type with its reader. Many
 * readers share one pattern. They take an end position from CloseableKt.validateObjectHeader, then
 * loop: each loop reads a header int whose low 16 bits pick a field, stores that field in a local,
 * and skips unknown fields. CloseableKt.ensureAtEnd then checks the end position before the
 * constructor runs. Other readers use fixed-order reads or the target type's own Parcel
 * constructor.
 */
package com.google.android.gms.appset;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.IResultReceiver$Stub$Proxy;
import android.support.v4.os.ResultReceiver$MyResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.tracing.Trace;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.common.internal.zaac;
import com.google.android.gms.common.internal.zab;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.common.internal.zzai;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.io.CloseableKt;

// Parcelable creator shared by several types; the type is selected by $r8$classId.
public final class zzb implements Parcelable.Creator {
   /**
    * Fixed for the instance's lifetime. It selects the type in both switches below: 0 through 28
    * each map to a named type, and any other value, including negatives, falls to the default
    * branch.
    */
   public final int $r8$classId;

   /**
    * Callers must pass the id of the type they register this creator for, because nothing here
    * checks it. A wrong id makes createFromParcel read the bytes with another type's layout.
    */
   public zzb(int classId) {
      this.$r8$classId = classId;
   }

   /**
    * Allocates an array of the selected type with every slot null, as the Parcelable.Creator
    * contract expects. Ids here must stay aligned with the cases in createFromParcel, or arrays
    * and elements would disagree in type.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.$r8$classId) {
         case 0:
            return new zza[size];
         case 1:
            return new MediaBrowserCompat$MediaItem[size];
         case 2:
            return new MediaDescriptionCompat[size];
         case 3:
            return new MediaMetadataCompat[size];
         case 4:
            return new RatingCompat[size];
         case 5:
            return new MediaSessionCompat$QueueItem[size];
         case 6:
            return new MediaSessionCompat$ResultReceiverWrapper[size];
         case 7:
            return new MediaSessionCompat$Token[size];
         case 8:
            return new ParcelableVolumeInfo[size];
         case 9:
            return new PlaybackStateCompat[size];
         case 10:
            return new android.support.v4.os.ResultReceiver[size];
         case 11:
            return new ActivityResult[size];
         case 12:
            return new IntentSenderRequest[size];
         case 13:
            return new ParcelImpl[size];
         case 14:
            return new zzc[size];
         case 15:
            return new GoogleSignInOptionsExtensionParcelable[size];
         case 16:
            return new GoogleSignInAccount[size];
         case 17:
            return new GoogleSignInOptions[size];
         case 18:
            return new BitmapTeleporter[size];
         case 19:
            return new DataHolder[size];
         case 20:
            return new WebImage[size];
         case 21:
            return new ClientIdentity[size];
         case 22:
            return new zaaa[size];
         case 23:
            return new zaac[size];
         case 24:
            return new TelemetryData[size];
         case 25:
            return new zab[size];
         case 26:
            return new MethodInvocation[size];
         case 27:
            return new zay[size];
         case 28:
            return new RootTelemetryConfiguration[size];
         // Any id outside 0 to 28 lands here, matching the default branch of createFromParcel.
         default:
            return new zzai[size];
      }
   }

   /**
    * Rebuilds one object from the parcel at its current read position, advancing the position past
    * that object. The branch taken depends only on $r8$classId. Where a field is absent from the
    * data, its local keeps the default it was declared with.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Shared by several branches: token holds a string field and position the end offset
      // returned by validateObjectHeader, which some branches reuse as a running counter.
      String token;
      int position;
      switch (this.$r8$classId) {
         case 0: {
            token = null;
            String first = null;
            // The returned value marks where this object's data ends. The loop below keeps reading
            // fields while the parcel's position is still before that mark.
            position = CloseableKt.validateObjectHeader(parcel);

            // Each pass reads one header int and passes it to a CloseableKt reader that consumes
            // that field's payload. If the same field id appears twice, the later value overwrites
            // the earlier one.
            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               // Casting to char keeps only the low 16 bits of the header, which hold the field
               // id. For example, a header of 0x00080002 selects field 2.
               switch ((char) val) {
                  case 1:
                     first = CloseableKt.createString(val, parcel);
                     break;
                  case 2:
                     token = CloseableKt.createString(val, parcel);
                     break;
                  // Unknown field ids are skipped rather than rejected, so extra fields written by
                  // a newer writer do not break this reader.
                  default:
                     CloseableKt.skipUnknownField(val, parcel);
               }
            }

            // Runs after the loop has consumed everything up to the end mark, before the object is
            // built.
            CloseableKt.ensureAtEnd(position, parcel);
            return new zza(first, token);
         }
         case 1:
            return new MediaBrowserCompat$MediaItem(parcel);
         case 2: {
            // Reads a platform MediaDescription first and converts it, instead of reading the
            // compat fields directly. A null description yields a null result.
            MediaDescription desc = MediaDescription.CREATOR.createFromParcel(parcel);
            Object result;
            if (desc == null) {
               result = null;
            } else {
               token = desc.getMediaId();
               CharSequence title = desc.getTitle();
               CharSequence subtitle = desc.getSubtitle();
               CharSequence description = desc.getDescription();
               Bitmap icon = desc.getIconBitmap();
               Uri iconUri = desc.getIconUri();
               Bundle extras = desc.getExtras();
               Uri mediaUri = null;
               // The class loader call is made only on non-null extras and before the Uri is read
               // out of them.
               if (extras != null) {
                  Trace.ensureClassLoader(extras);
                  mediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
               }

               // A media Uri stored in the extras is treated as packing data rather than user
               // extras. If the extras hold exactly that key plus the null-bundle flag, size 2,
               // the original extras were null, so null is restored. Otherwise both marker keys
               // are removed from the bundle and the remaining keys are kept. For example, extras
               // with the Uri, the flag and one user key have size 3, so that one key survives.
               if (mediaUri != null) {
                  if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                     extras.remove("android.support.v4.media.description.MEDIA_URI");
                     extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  } else {
                     extras = null;
                  }
               }

               // If the extras did not carry a Uri, the description's own media Uri is used
               // instead.
               if (mediaUri == null) {
                  mediaUri = desc.getMediaUri();
               }

               MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(
                  token, title, subtitle, description, icon, iconUri, extras, mediaUri
               );
               // Keeps the platform object that was just parsed, alongside the compat copy built
               // from it.
               mediaDescriptionCompat.mDescriptionObj = desc;
               result = mediaDescriptionCompat;
            }

            return result;
         }
         case 3:
            return new MediaMetadataCompat(parcel);
         case 4:
            // An int and then a float are read, in that order, and passed straight to the
            // constructor; the writer must emit them in the same order.
            return new RatingCompat(parcel.readInt(), parcel.readFloat());
         case 5:
            return new MediaSessionCompat$QueueItem(parcel);
         case 6: {
            MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
            // Only a platform ResultReceiver is read; the wrapper holds no other state from the
            // parcel.
            wrapper.mResultReceiver = (ResultReceiver)ResultReceiver.CREATOR.createFromParcel(parcel);
            return wrapper;
         }
         case 7:
            // The parcelable is read with a null class loader, and the constructor's second
            // argument is passed as null.
            return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader)null), null);
         case 8: {
            // Five ints are read positionally with no field headers, so their order is the layout.
            // Reordering these reads, or the writer's writes, would silently swap volume values.
            ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
            volumeInfo.volumeType = parcel.readInt();
            volumeInfo.controlType = parcel.readInt();
            volumeInfo.maxVolume = parcel.readInt();
            volumeInfo.currentVolume = parcel.readInt();
            volumeInfo.audioStream = parcel.readInt();
            return volumeInfo;
         }
         case 9:
            return new PlaybackStateCompat(parcel);
         case 10: {
            android.support.v4.os.ResultReceiver receiver = new android.support.v4.os.ResultReceiver();
            // A null binder leaves mReceiver null.
            IBinder binder = parcel.readStrongBinder();
            int clinit = ResultReceiver$MyResultReceiver.$r8$clinit;
            IResultReceiver remote = null;
            if (binder != null) {
               // When the binder lives in this process, queryLocalInterface returns the local
               // IResultReceiver and it is used directly. Otherwise the binder is wrapped in a
               // proxy whose mRemote points at it.
               IInterface local = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
               if (local instanceof IResultReceiver) {
                  remote = (IResultReceiver)local;
               } else {
                  IResultReceiver$Stub$Proxy proxy = new IResultReceiver$Stub$Proxy();
                  remote = proxy;
                  proxy.mRemote = binder;
               }
            }
            receiver.mReceiver = remote;
            return receiver;
         }
         case 11:
            return new ActivityResult(parcel);
         case 12:
            // requireNonNull throws a NullPointerException if the IntentSender is absent, while
            // the Intent may be null. The two trailing ints are read in order after both
            // parcelables.
            return new IntentSenderRequest(
               (IntentSender)Objects.requireNonNull(parcel.readParcelable(IntentSender.class.getClassLoader())),
               (Intent)parcel.readParcelable(Intent.class.getClassLoader()),
               parcel.readInt(),
               parcel.readInt()
            );
         case 13:
            return new ParcelImpl(parcel);
         // Field 1 is a string and field 2 an int, passed to the zzc constructor in that order;
         // absent fields stay null and 0.
         case 14: {
            token = null;
            int number = 0;
            position = CloseableKt.validateObjectHeader(parcel);

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               switch ((char) val) {
                  case 1:
                     token = CloseableKt.createString(val, parcel);
                     break;
                  case 2:
                     number = CloseableKt.readInt(val, parcel);
                     break;
                  default:
                     CloseableKt.skipUnknownField(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new zzc(token, number);
         }
         // Fields 1 and 2 are ints and field 3 a bundle. The constructor takes them as (field 1,
         // field 2, field 3).
         case 15: {
            position = CloseableKt.validateObjectHeader(parcel);
            Bundle bundle = null;
            int firstInt = 0;
            int secondInt = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        CloseableKt.skipUnknownField(val, parcel);
                     } else {
                        bundle = CloseableKt.createBundle(val, parcel);
                     }
                  } else {
                     secondInt = CloseableKt.readInt(val, parcel);
                  }
               } else {
                  firstInt = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new GoogleSignInOptionsExtensionParcelable(firstInt, secondInt, bundle);
         }
         // Field ids 2 through 12 are recognised; id 1 and any others fall to the skip branch.
         // Each string local stays null, the Uri and scope list stay null, and the long stays 0
         // when its field is missing. The constructor takes the values in field-id order.
         case 16: {
            position = CloseableKt.validateObjectHeader(parcel);
            String firstString = null;
            String secondString = null;
            String thirdString = null;
            String fourthString = null;
            Uri uri = null;
            String fifthString = null;
            long longValue = 0L;
            String sixthString = null;
            ArrayList scopes = null;
            String seventhString = null;
            String eighthString = null;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               switch ((char) val) {
                  case 2:
                     firstString = CloseableKt.createString(val, parcel);
                     break;
                  case 3:
                     secondString = CloseableKt.createString(val, parcel);
                     break;
                  case 4:
                     thirdString = CloseableKt.createString(val, parcel);
                     break;
                  case 5:
                     fourthString = CloseableKt.createString(val, parcel);
                     break;
                  case 6:
                     // Embedded parcelables and lists are read through their CREATOR, so their
                     // bytes must follow each type's own layout.
                     uri = (Uri)CloseableKt.createParcelable(parcel, val, Uri.CREATOR);
                     break;
                  case 7:
                     fifthString = CloseableKt.createString(val, parcel);
                     break;
                  case 8:
                     longValue = CloseableKt.readLong(val, parcel);
                     break;
                  case 9:
                     sixthString = CloseableKt.createString(val, parcel);
                     break;
                  case 10:
                     scopes = CloseableKt.createTypedList(parcel, val, Scope.CREATOR);
                     break;
                  case 11:
                     seventhString = CloseableKt.createString(val, parcel);
                     break;
                  case 12:
                     eighthString = CloseableKt.createString(val, parcel);
                     break;
                  default:
                     CloseableKt.skipUnknownField(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new GoogleSignInAccount(
               firstString, secondString, thirdString, fourthString, uri, fifthString, longValue, sixthString, scopes, seventhString, eighthString
            );
         }
         // Field 1 is the version, field 2 a Scope list, field 3 an Account, fields 4 to 6
         // booleans, fields 7, 8 and 10 strings, and field 9 a list of extension parcelables.
         case 17: {
            position = CloseableKt.validateObjectHeader(parcel);
            ArrayList scopes = null;
            String thirdString = null;
            ArrayList extensions = null;
            String secondString = null;
            String firstString = null;
            Account account = null;
            boolean thirdFlag = false;
            boolean secondFlag = false;
            boolean firstFlag = false;
            int version = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               switch ((char) val) {
                  case 1:
                     version = CloseableKt.readInt(val, parcel);
                     break;
                  case 2:
                     scopes = CloseableKt.createTypedList(parcel, val, Scope.CREATOR);
                     break;
                  case 3:
                     account = (Account)CloseableKt.createParcelable(parcel, val, Account.CREATOR);
                     break;
                  case 4:
                     firstFlag = CloseableKt.readBoolean(val, parcel);
                     break;
                  case 5:
                     secondFlag = CloseableKt.readBoolean(val, parcel);
                     break;
                  case 6:
                     thirdFlag = CloseableKt.readBoolean(val, parcel);
                     break;
                  case 7:
                     firstString = CloseableKt.createString(val, parcel);
                     break;
                  case 8:
                     secondString = CloseableKt.createString(val, parcel);
                     break;
                  case 9:
                     extensions = CloseableKt.createTypedList(
                        parcel, val, GoogleSignInOptionsExtensionParcelable.CREATOR
                     );
                     break;
                  case 10:
                     thirdString = CloseableKt.createString(val, parcel);
                     break;
                  default:
                     CloseableKt.skipUnknownField(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            // This CREATOR reference is never used afterwards.
            Object creator = GoogleSignInOptions.CREATOR;
            // The extension list is turned into a map keyed by each extension's zab value. A null
            // list gives an empty map, not null. Two extensions with the same key leave only the
            // later one, since put overwrites.
            HashMap extensionMap = new HashMap();
            if (extensions != null) {
               int count = extensions.size();

               for (int index = 0; index < count; index++) {
                  GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable)extensions.get(index);
                  extensionMap.put(extension.zab, extension);
               }
            }

            // The constructor takes the map built above in place of the raw extension list.
            return new GoogleSignInOptions(version, scopes, account, firstFlag, secondFlag, thirdFlag, firstString, secondString, extensionMap, thirdString);
         }
         // Field 1 is an int, field 2 a ParcelFileDescriptor read through its CREATOR, and field 3
         // an int. The constructor takes them in field order.
         case 18: {
            position = CloseableKt.validateObjectHeader(parcel);
            ParcelFileDescriptor descriptor = null;
            int secondInt = 0;
            int firstInt = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        CloseableKt.skipUnknownField(val, parcel);
                     } else {
                        secondInt = CloseableKt.readInt(val, parcel);
                     }
                  } else {
                     descriptor = (ParcelFileDescriptor)CloseableKt.createParcelable(parcel, val, ParcelFileDescriptor.CREATOR);
                  }
               } else {
                  firstInt = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new BitmapTeleporter(firstInt, descriptor, secondInt);
         }
         // Field 1 is a string array, field 2 a CursorWindow array, field 3 an int passed as
         // statusCode, field 4 a bundle, and field 1000 the version. After reading, a column
         // lookup and per-window row offsets are built on the new holder.
         case 19: {
            String[] strings = null;
            CursorWindow[] cursorWindows = null;
            Bundle bundle = null;
            position = CloseableKt.validateObjectHeader(parcel);
            int version = 0;
            int statusCode = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 1000) {
                              CloseableKt.skipUnknownField(val, parcel);
                           } else {
                              version = CloseableKt.readInt(val, parcel);
                           }
                        } else {
                           bundle = CloseableKt.createBundle(val, parcel);
                        }
                     } else {
                        statusCode = CloseableKt.readInt(val, parcel);
                     }
                  } else {
                     cursorWindows = (CursorWindow[])CloseableKt.createTypedArray(parcel, val, CursorWindow.CREATOR);
                  }
               } else {
                  strings = CloseableKt.createStringArray(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            DataHolder holder = new DataHolder(version, strings, cursorWindows, statusCode, bundle);
            // A fresh bundle replaces whatever the constructor set, so the lookup holds exactly
            // the current column names. Each name maps to its array index; a repeated name keeps
            // the higher index.
            holder.zab = new Bundle();

            // Map each column name to its index.
            for (int column = 0; column < holder.zaf.length; column++) {
               holder.zab.putInt(holder.zaf[column], column);
            }

            // Record the row offset at which each window starts.
            holder.zac = new int[holder.zag.length];
            // Position now counts global rows, no longer the parcel end mark.
            int windowIndex = 0;
            position = 0;

            // Each window's offset is the running row total before it. Only rows past that total
            // are counted, because rowInWindow skips rows an earlier window already covered.
            // Example: window 0 starts at 0 with 10 rows, giving offset 0 and total 10. Window 1
            // starts at 8 with 7 rows, so rowInWindow is 10 - 8 = 2 and it adds 7 - 2 = 5, giving
            // offset 10 and total 15. Two windows at 0 and 10 with 10 and 5 rows give the same
            // offsets and total.
            while (windowIndex < holder.zag.length) {
               holder.zac[windowIndex] = position;
               int rowInWindow = position - holder.zag[windowIndex].getStartPosition();
               position += holder.zag[windowIndex].getNumRows() - rowInWindow;
               windowIndex++;
            }
            // The total row count.
            holder.zad = position;

            return holder;
         }
         // Field 1 is the version, field 2 a Uri, field 3 the width and field 4 the height; all
         // ints default to 0.
         case 20: {
            Uri uri = null;
            position = CloseableKt.validateObjectHeader(parcel);
            int width = 0;
            int height = 0;
            int version = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           CloseableKt.skipUnknownField(val, parcel);
                        } else {
                           height = CloseableKt.readInt(val, parcel);
                        }
                     } else {
                        width = CloseableKt.readInt(val, parcel);
                     }
                  } else {
                     uri = (Uri)CloseableKt.createParcelable(parcel, val, Uri.CREATOR);
                  }
               } else {
                  version = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new WebImage(version, uri, width, height);
         }
         // Field 1 is an int and field 2 a string, passed to the constructor as (int, string).
         case 21: {
            position = CloseableKt.validateObjectHeader(parcel);
            token = null;
            int number = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     CloseableKt.skipUnknownField(val, parcel);
                  } else {
                     token = CloseableKt.createString(val, parcel);
                  }
               } else {
                  number = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new ClientIdentity(number, token);
         }
         // Field 2 is read as a raw IBinder and field 3 as a ConnectionResult; the two booleans in
         // fields 4 and 5 default to false.
         case 22: {
            position = CloseableKt.validateObjectHeader(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            IBinder binder = null;
            ConnectionResult connectionResult = null;
            int version = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               switch ((char) val) {
                  case 1:
                     version = CloseableKt.readInt(val, parcel);
                     break;
                  case 2:
                     binder = CloseableKt.readIBinder(val, parcel);
                     break;
                  case 3:
                     connectionResult = (ConnectionResult)CloseableKt.createParcelable(parcel, val, ConnectionResult.CREATOR);
                     break;
                  case 4:
                     firstFlag = CloseableKt.readBoolean(val, parcel);
                     break;
                  case 5:
                     secondFlag = CloseableKt.readBoolean(val, parcel);
                     break;
                  default:
                     CloseableKt.skipUnknownField(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new zaaa(version, binder, connectionResult, firstFlag, secondFlag);
         }
         // Fields 1 to 3 are ints and field 4 a Scope array; the constructor takes them in field
         // order.
         case 23: {
            int secondInt = 0;
            int thirdInt = 0;
            Scope[] scopes = null;
            position = CloseableKt.validateObjectHeader(parcel);
            int firstInt = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           CloseableKt.skipUnknownField(val, parcel);
                        } else {
                           scopes = (Scope[])CloseableKt.createTypedArray(parcel, val, Scope.CREATOR);
                        }
                     } else {
                        thirdInt = CloseableKt.readInt(val, parcel);
                     }
                  } else {
                     secondInt = CloseableKt.readInt(val, parcel);
                  }
               } else {
                  firstInt = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new zaac(firstInt, secondInt, thirdInt, scopes);
         }
         // Field 1 is an int and field 2 a list of MethodInvocation read through its CREATOR. A
         // missing list stays null.
         case 24: {
            position = CloseableKt.validateObjectHeader(parcel);
            int number = 0;
            ArrayList invocations = null;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     CloseableKt.skipUnknownField(val, parcel);
                  } else {
                     invocations = CloseableKt.createTypedList(parcel, val, MethodInvocation.CREATOR);
                  }
               } else {
                  number = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new TelemetryData(number, invocations);
         }
         // The field order is 1 int, 2 string, 3 long, 4 int and 5 boolean. The constructor
         // instead takes (field 1, field 4, field 3, field 2, field 5), so a change to either side
         // must keep this mapping.
         case 25: {
            position = CloseableKt.validateObjectHeader(parcel);
            long longValue = 0L;
            token = null;
            int secondInt = 0;
            boolean flag = false;
            int firstInt = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              CloseableKt.skipUnknownField(val, parcel);
                           } else {
                              flag = CloseableKt.readBoolean(val, parcel);
                           }
                        } else {
                           secondInt = CloseableKt.readInt(val, parcel);
                        }
                     } else {
                        longValue = CloseableKt.readLong(val, parcel);
                     }
                  } else {
                     token = CloseableKt.createString(val, parcel);
                  }
               } else {
                  firstInt = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new zab(firstInt, secondInt, longValue, token, flag);
         }
         case 26: {
            token = null;
            String secondString = null;
            // Field 9 defaults to -1 rather than 0. Parcels that lack field 9 therefore give -1,
            // while every other missing int and long gives 0 and missing strings give null.
            int lastInt = -1;
            position = CloseableKt.validateObjectHeader(parcel);
            int firstInt = 0;
            int secondInt = 0;
            int fourthInt = 0;
            int thirdInt = 0;
            long firstLong = 0L;
            long secondLong = 0L;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               switch ((char) val) {
                  case 1:
                     firstInt = CloseableKt.readInt(val, parcel);
                     break;
                  case 2:
                     secondInt = CloseableKt.readInt(val, parcel);
                     break;
                  case 3:
                     thirdInt = CloseableKt.readInt(val, parcel);
                     break;
                  case 4:
                     firstLong = CloseableKt.readLong(val, parcel);
                     break;
                  case 5:
                     secondLong = CloseableKt.readLong(val, parcel);
                     break;
                  case 6:
                     token = CloseableKt.createString(val, parcel);
                     break;
                  case 7:
                     secondString = CloseableKt.createString(val, parcel);
                     break;
                  case 8:
                     fourthInt = CloseableKt.readInt(val, parcel);
                     break;
                  case 9:
                     lastInt = CloseableKt.readInt(val, parcel);
                     break;
                  default:
                     CloseableKt.skipUnknownField(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            // The constructor takes fields 1 to 9 in id order.
            return new MethodInvocation(firstInt, secondInt, thirdInt, firstLong, secondLong, token, secondString, fourthInt, lastInt);
         }
         // Field 1 is an int, field 2 an Account, field 3 an int and field 4 a
         // GoogleSignInAccount. The nested account goes through its CREATOR, which in this class
         // reaches the id-16 reader only when that CREATOR is an instance created with id 16.
         case 27: {
            position = CloseableKt.validateObjectHeader(parcel);
            Account account = null;
            GoogleSignInAccount signInAccount = null;
            int firstInt = 0;
            int secondInt = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               char fieldId = (char)val;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           CloseableKt.skipUnknownField(val, parcel);
                        } else {
                           signInAccount = (GoogleSignInAccount)CloseableKt.createParcelable(parcel, val, GoogleSignInAccount.CREATOR);
                        }
                     } else {
                        secondInt = CloseableKt.readInt(val, parcel);
                     }
                  } else {
                     account = (Account)CloseableKt.createParcelable(parcel, val, Account.CREATOR);
                  }
               } else {
                  firstInt = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new zay(firstInt, account, secondInt, signInAccount);
         }
         // Field 1 is an int, fields 2 and 3 booleans, and fields 4 and 5 ints; the constructor
         // takes them in field order.
         case 28: {
            position = CloseableKt.validateObjectHeader(parcel);
            boolean firstFlag = false;
            boolean secondFlag = false;
            int secondInt = 0;
            int thirdInt = 0;
            int firstInt = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               switch ((char) val) {
                  case 1:
                     firstInt = CloseableKt.readInt(val, parcel);
                     break;
                  case 2:
                     firstFlag = CloseableKt.readBoolean(val, parcel);
                     break;
                  case 3:
                     secondFlag = CloseableKt.readBoolean(val, parcel);
                     break;
                  case 4:
                     secondInt = CloseableKt.readInt(val, parcel);
                     break;
                  case 5:
                     thirdInt = CloseableKt.readInt(val, parcel);
                     break;
                  default:
                     CloseableKt.skipUnknownField(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new RootTelemetryConfiguration(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
         }
         // Serves every id outside 0 to 28. Only field 1, an int, is kept, and any other field is
         // skipped.
         default: {
            position = CloseableKt.validateObjectHeader(parcel);
            int number = 0;

            while (position > parcel.dataPosition()) {
               int val = parcel.readInt();
               // A parcel without field 1 still produces an object, with the int left at 0.
               if ((char)val != 1) {
                  CloseableKt.skipUnknownField(val, parcel);
               } else {
                  number = CloseableKt.readInt(val, parcel);
               }
            }

            CloseableKt.ensureAtEnd(position, parcel);
            return new zzai(number);
         }
      }
   }
}
