/*
 * Manages one Android keystore key used to compute a MAC over caller bytes. b(Context) creates a
 * key only when its alias is absent, a(Context, byte[]) looks a key up and returns the MAC of the
 * input, and a(Context) deletes a keystore entry and removes one preference entry from an editor
 * obtained through v3.b. Each method loads its own KeyStore instance, so the object keeps no state
 * between calls.
 */
package com.adjust.sdk.sig;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;

import unnamed.StringDecoder;

public final class v1
        implements e1
{
    public final void a(Context context)
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
    {
        final KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodeXor(-22, ""));
        // A KeyStore must be loaded before any lookup or change; passing null loads it without a
        // stream or password.
        keyStore.load(null);
        keyStore.deleteEntry(StringDecoder.decodeXor(5, ""));
        final SharedPreferences.Editor preferencesEditor = v3.b(context, "", 155, 0);
        // The editor comes from v3.b, and apply() writes the removal asynchronously.
        preferencesEditor.remove(StringDecoder.decodeXor(196, "")).apply();
    }

    public final byte[] a(final Context context, final byte[] input)
            throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException,
            CertificateException
    {
        final Mac mac = Mac.getInstance(ClientStreamTracer$1.equals("", 102));
        final KeyStore keyStore = KeyStore.getInstance(ClientStreamTracer$1.equals("", 3));
        keyStore.load(null);
        // The key is looked up with a null password; if no key exists under the alias, getKey
        // returns null and mac.init fails with InvalidKeyException.
        final Key key = keyStore.getKey(ClientStreamTracer$1.equals("", 129), null);
        mac.init(key);
        mac.update(input);
        return mac.doFinal();
    }

    public final void b(Context context)
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            CertificateException
    {
        final KeyStore keyStore = KeyStore.getInstance(ClientStreamTracer$1.equals("", 20));
        keyStore.load(null);
        final boolean containsAlias = keyStore.containsAlias(ClientStreamTracer$1.equals("", 1155));
        // Returning early keeps an existing key instead of replacing it.
        if (containsAlias) {
            return;
        }
        final KeyGenerator instance = KeyGenerator.getInstance(ClientStreamTracer$1.equals("", 539), ClientStreamTracer$1.equals("", 132));
        // Purpose 4 is KeyProperties.PURPOSE_SIGN, the purpose a MAC key needs.
        instance.init(new KeyGenParameterSpec.Builder(ClientStreamTracer$1.equals("", 217), 4).build());
        instance.generateKey();
    }
}
