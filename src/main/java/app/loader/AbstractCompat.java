/*
 * Groups several unrelated helpers behind one abstract LoaderFactory. Its two untyped fields,
 * primary and secondary, are cast to a different type by each method, so an instance only works
 * with the methods that match what its constructor stored. The pairs are: a receiver plus a
 * ThemeDelegate for broadcast registration, an Operation with a Signal for removeEntry and
 * isVisibilityEquivalent, a Context with a lazily made SimpleMap for menu wrapping, two
 * key-derived k_2 objects for ChaCha20-Poly1305 decryption, or a Context with a data Class for
 * build.
 */
package app.loader;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.datastore.preferences.protobuf.k_2;

import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.zzhmr;
import com.google.android.gms.internal.ads.zzhnn;
import com.google.android.gms.internal.ads.zzicj;

import ui.ThemeDelegate;

import effects.Operation;
import effects.Strings;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Set;

import javax.crypto.AEADBadTagException;

import track.Event;
import track.Slot;

import menu.MenuItemWrapper;

import collection.SimpleMap;

import support.SupportMenuItem;

import cancel.Signal;

import errors.Errors;

import model.DrawingState;
import model.Loader;
import model.LoaderFactory;

public abstract class AbstractCompat implements LoaderFactory {
    /**
     * First slot; depending on constructor and method it holds a receiver, an Operation, a Context
     * or the decrypting k_2.
     */
    public Object primary;
    /**
     * Second slot; likewise a ThemeDelegate, a Signal, a SimpleMap cache, a list of Slot, the
     * MAC-key k_2 or a data Class.
     */
    public Object secondary;

    public abstract void onDeactivate();

    public abstract void onActivate();

    public abstract void onEvent();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract IntentFilter createFilter();

    /**
     * Gives value's position as a fraction of range measured from start, e.g. value 30, start 10,
     * range 40 gives 0.5; a range of 0 yields an infinite or NaN float instead of an exception.
     */
    public static float computeRatio(int value, int start, int range) {
        return (float) (value - start) / (float) range;
    }

    public abstract void onPause(Event event);

    /**
     * Android throws IllegalArgumentException for a receiver that is not registered, so that case
     * is ignored; primary is cleared either way so the next registerReceiver starts fresh.
     */
    public void unregisterReceiver() {
        i5_2 receiver = (i5_2) primary;
        if (receiver != null) {
            try {
                ((ThemeDelegate) secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
            primary = null;
        }
    }

    /**
     * Completes the Operation only when this call really removed the Signal and left the set
     * empty; removing an absent Signal does nothing even if the set is already empty.
     */
    public void removeEntry() {
        Operation operation = (Operation) primary;
        Signal signal = (Signal) secondary;
        Set signals = operation.signals;
        if (signals.remove(signal) && signals.isEmpty()) {
            operation.complete();
        }
    }

    /**
     * Plain MenuItems pass through unchanged; each SupportMenuItem gets one MenuItemWrapper,
     * cached so repeated calls return the same wrapper for the same item.
     */
    public MenuItem getMenuItemWrapper(final MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportItem = (SupportMenuItem) menuItem;
        // The cache is made on first use, since the Context constructor leaves secondary null.
        if (((SimpleMap) secondary) == null) {
            secondary = new SimpleMap(0);
        }
        MenuItem orDefault = (MenuItem) ((SimpleMap) secondary).get(supportItem);
        if (orDefault == null) {
            orDefault = new MenuItemWrapper((Context) primary, supportItem);
            ((SimpleMap) secondary).put(supportItem, orDefault);
        }
        return orDefault;
    }

    // A fully transparent visible view counts as invisible (4).
    public boolean isVisibilityEquivalent() {
        Operation operation = (Operation) primary;
        View view = operation.fragment.view;
        view.getClass();
        float alpha = view.getAlpha();
        int state = 4;
        // These are Android View visibility codes: VISIBLE (0) maps to state 2, GONE (8) to 3,
        // INVISIBLE (4) keeps 4; any other code is reported and the check returns false.
        if (alpha != 0.0f || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            switch (visibility) {
                case 0:
                    state = 2;
                    break;
                case 1:
                case 2:
                default:
                    Errors.report(Strings.prefixed(visibility, "Unknown visibility "));
                    return false;
                case 4:
                    break;
                case 8:
                    state = 3;
                    break;
            }
        }
        int finalState = operation.finalState;
        // True when the states match or neither is the visible state 2, so INVISIBLE and GONE
        // count as equivalent: state 3 against finalState 4 gives true, state 2 against 3 gives
        // false.
        return state == finalState || !(state == 2 || finalState == 2);
    }

    public abstract int getState();

    public abstract k_2 onDeactivate(int counter, byte[] key);

    /**
     * Refuses to build when zzhnn.a(1) is false, which the message ties to FIPS mode; otherwise
     * primary becomes the decrypting object made with counter argument 1 and secondary the MAC-key
     * source made with counter 0, both from the same key.
     */
    public AbstractCompat(byte[] key) {
        if (!zzhnn.a(1)) {
            com.applovin.shadow.okio.a_2.s("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        primary = onDeactivate(1, key);
        secondary = onDeactivate(0, key);
    }

    public AbstractCompat(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public AbstractCompat(Context context) {
        this.primary = context;
    }

    /**
     * Fills secondary with count fresh Slot objects; a count of zero or less leaves an empty list.
     */
    public AbstractCompat(int count) {
        secondary = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            ((ArrayList) secondary).add(new Slot());
        }
    }

    public AbstractCompat(ThemeDelegate delegate) {
        this.secondary = delegate;
    }

    /**
     * Unregistering first means this object never leaves an older receiver registered; a filter
     * with no actions leaves nothing registered at all.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter intentFilter = createFilter();
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (((i5_2) primary) == null) {
            primary = new i5_2(7, this);
        }
        ((ThemeDelegate) secondary).context.registerReceiver((i5_2) primary, intentFilter);
    }

    /**
     * Expects primary to be a Context and secondary the data Class; both inner loaders, one taking
     * File models and one taking Uri models, produce that same class.
     */
    @Override
    public Loader build(DrawingState drawingState) {
        Class dataClass;
        return new UriModelLoader((Context) this.primary, drawingState.loaderFor(File.class, dataClass = (Class) this.secondary), drawingState.loaderFor(Uri.class, dataClass), dataClass);
    }

    // Checks the Poly1305 tag over the associated data and ciphertext, then decrypts with ChaCha20.
    public byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than the 16-byte tag is rejected before the buffer is touched.
        if (ciphertext.remaining() < 16) {
            com.applovin.shadow.okio.a_2.s("ciphertext too short");
            return null;
        }
        // The last 16 bytes are read as the tag, then the limit is pulled in by 16 so later reads
        // see only the ciphertext body; that reduced limit stays in place after the method
        // returns.
        int position = ciphertext.position();
        byte[] tag = new byte[16];
        ((Buffer) ciphertext).position(ciphertext.limit() - 16);
        ciphertext.get(tag);
        ((Buffer) ciphertext).position(position);
        ((Buffer) ciphertext).limit(ciphertext.limit() - 16);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        try {
            // Block 0 of the secondary object supplies the 32-byte Poly1305 key, while the body
            // itself is decrypted through primary.
            ByteBuffer keyStream = ((k_2) secondary).B(0, nonce);
            byte[] macKey = new byte[32];
            keyStream.get(macKey);
            int aadLength = associatedData.length;
            // Pads the associated data length to a multiple of 16: 5 bytes becomes 16, 32 stays
            // 32.
            int aadRemainder = aadLength & 15;
            int paddedAadLength;
            if (aadRemainder == 0) {
                paddedAadLength = aadLength;
            } else {
                paddedAadLength = aadLength + 16 - aadRemainder;
            }
            int ciphertextLength = ciphertext.remaining();
            int ciphertextRemainder = ciphertextLength % 16;
            // Example: 5 bytes of associated data and 40 of ciphertext give 16 + 48 = 64, and 16
            // more bytes are allocated for the two little-endian 8-byte lengths written at offsets
            // 64 and 72.
            int macDataLength = (ciphertextRemainder == 0 ? ciphertextLength : ciphertextLength + 16 - ciphertextRemainder) + paddedAadLength;
            ByteBuffer macData = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN);
            macData.put(associatedData);
            ((Buffer) macData).position(paddedAadLength);
            // This put drains ciphertext up to its limit, which is why the position is restored
            // before decrypting.
            macData.put(ciphertext);
            ((Buffer) macData).position(macDataLength);
            macData.putLong(aadLength);
            macData.putLong(ciphertextLength);
            // Decryption runs only after this check passes; the mismatch thrown here and any other
            // GeneralSecurityException from the MAC step reach the caller as AEADBadTagException.
            if (!MessageDigest.isEqual(zzhmr.a(macKey, macData.array()), tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        ((Buffer) ciphertext).position(position);
        k_2 cipher = (k_2) primary;
        cipher.getClass();
        ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
        if (nonce.length != cipher.A()) {
            int nonceLength = cipher.A();
            StringBuilder sb = new StringBuilder(String.valueOf(nonceLength).length() + 36);
            throw new GeneralSecurityException(Strings.joined(nonceLength, "The nonce length (in bytes) must be ", sb));
        }
        int remaining = ciphertext.remaining();
        // Works in 64-byte blocks, block i using counter cipher.a + i; the last pass takes the
        // leftover, e.g. 150 bytes run as 64, 64 and 22, and an exact multiple of 64 ends with a
        // pass of 0 bytes.
        int blockCount = remaining / 64;
        for (int block = 0; block < blockCount + 1; block++) {
            ByteBuffer blockKeyStream = cipher.B(cipher.a + block, nonce);
            if (block == blockCount) {
                zzicj.c(plaintext, ciphertext, blockKeyStream, remaining % 64);
            } else {
                zzicj.c(plaintext, ciphertext, blockKeyStream, 64);
            }
        }
        // The plaintext has the ciphertext's length minus the 16-byte tag.
        return plaintext.array();
    }

}
