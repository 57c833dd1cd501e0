/*
 * Holds a three-part signed token with its key and parsed header and payload, and carries it
 * between Android components through a Parcel. The string constructor splits the token, builds an
 * ItemRecord and a ParcelRecord from the first two parts, and keeps the third as the signature
 * only if JwtSigner verifies it with a key looked up from the header value. The Parcel constructor
 * rebuilds the object by reading fields in the order writeToParcel writes them, while toJson,
 * equals and hashCode all cover the same five fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.framework.init.Delimiters;

public final class ParcelBlob implements Parcelable {
    /**
     * Android looks this field up by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelBlob> CREATOR = new ParcelCreator((byte) 3);
    public final String token;
    public final String key;
    public final ItemRecord header;
    public final ParcelRecord payload;
    public final String signature;

    /**
     * Reads token, key, header, payload and signature in exactly the order writeToParcel writes
     * them; changing either side alone misreads every later field.
     */
    public ParcelBlob(Parcel parcel) {
        StringDecoder.decodeXor(3, "");
        String tokenValue = parcel.readString();
        String tag = Checks2.TAG;
        Checks2.checkNotNull(tokenValue, StringDecoder.decodeXor(-21, ""));
        this.token = tokenValue;
        String keyValue = parcel.readString();
        Checks2.checkNotNull(keyValue, StringDecoder.decodeXor(34, ""));
        this.key = keyValue;
        // The class loader of ItemRecord is passed so the parcelled header class can be resolved.
        Parcelable headerParcelable = parcel.readParcelable(ItemRecord.class.getClassLoader());
        if (headerParcelable != null) {
            this.header = (ItemRecord) headerParcelable;
            Parcelable payloadParcelable = parcel.readParcelable(ParcelRecord.class.getClassLoader());
            if (payloadParcelable != null) {
                this.payload = (ParcelRecord) payloadParcelable;
                String signatureValue = parcel.readString();
                Checks2.checkNotNull(signatureValue, StringDecoder.decodeXor(5, ""));
                this.signature = signatureValue;
                return;
            }
            CodedHandler.throwIllegalState(StringDecoder.decodeXor(67, ""));
            // Even if the call above returned, throw null would still end construction, so no path
            // leaves a final field unassigned.
            throw null;
        }
        CodedHandler.throwIllegalState(StringDecoder.decodeXor(47, ""));
        throw null;
    }

    public ParcelBlob(String token, String key) {
        StringDecoder.decodeXor(5, "");
        StringDecoder.decodeXor(1551, "");
        key.getClass();
        String tag = Checks2.TAG;
        Checks2.checkParameterNotNull(token, StringDecoder.decodeXor(-9, ""));
        Checks2.checkParameterNotNull(key, StringDecoder.decodeXor(3, ""));
        // A token with three segments yields three parts; one with two or four segments fails the
        // size check below.
        List<String> parts = StringMatcher.split(token, new String[]{Delimiters.TOKEN_PART}, 0, 6);
        // The token must consist of header, payload and signature parts
        if (parts.size() == 3) {
            final String headerPart = parts.get(0);
            String payloadPart = parts.get(1);
            String signaturePart = parts.get(2);
            this.token = token;
            this.key = key;
            this.header = new ItemRecord(headerPart);
            this.payload = new ParcelRecord(payloadPart, key);
            String headerValue = this.header.value;
            boolean verified = false;
            try {
                // A missing key for this header value leaves verified false, which rejects the
                // token below.
                String keyText = JwtSigner.lookupKey(headerValue);
                if (keyText != null) {
                    // The signature is checked over the header and payload text exactly as it
                    // appeared in the token, not over the parsed records.
                    verified = JwtSigner.verify(JwtSigner.decodeKey(keyText), headerPart + "" + payloadPart, signaturePart);
                }
            } catch (InvalidKeySpecException | IOException e) {
                // A failed key lookup or check leaves the token unverified
            }
            // The signature field is set only on this path, so every instance built from a string
            // carries a verified signature.
            if (verified) {
                this.signature = signaturePart;
                return;
            }
            CodedHandler.throwIllegalArgument(StringDecoder.decodeXor(37, ""));
            throw null;
        }
        CodedHandler.throwIllegalArgument(StringDecoder.decodeXor(357, ""));
        throw null;
    }

    /**
     * Header and payload are nested as their own JSON objects rather than as the raw token parts.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(ClientStreamTracer$1.equals("", 6), this.token);
        json.put(ClientStreamTracer$1.equals("", 187), this.key);
        json.put(ClientStreamTracer$1.equals("", 3), this.header.toJson());
        json.put(ClientStreamTracer$1.equals("", 2135), this.payload.toJson());
        json.put(ClientStreamTracer$1.equals("", -99), this.signature);
        return json;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParcelBlob) {
            ParcelBlob parcelBlob = (ParcelBlob) obj;
            return ErrorThrower.equalsNullSafe(this.token, parcelBlob.token) && ErrorThrower.equalsNullSafe(this.key, parcelBlob.key) && ErrorThrower.equalsNullSafe(this.header, parcelBlob.header) && ErrorThrower.equalsNullSafe(this.payload, parcelBlob.payload) && ErrorThrower.equalsNullSafe(this.signature, parcelBlob.signature);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field folds into a running hash multiplied by 31, starting from 527; header and
        // payload are dereferenced directly, which both constructors allow because they only
        // return after assigning them non-null values.
        int tokenHash = TextFormatter.hashTimes(this.token, 527, 31);
        int keyHash = TextFormatter.hashTimes(this.key, tokenHash, 31);
        int headerHash = (this.header.hashCode() + keyHash) * 31;
        int payloadHash = (this.payload.hashCode() + headerHash) * 31;
        return this.signature.hashCode() + payloadHash;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        ClientStreamTracer$1.equals("", 168);
        parcel.getClass();
        // Write order must stay in step with the Parcel constructor's read order.
        parcel.writeString(this.token);
        parcel.writeString(this.key);
        parcel.writeParcelable(this.header, flags);
        parcel.writeParcelable(this.payload, flags);
        parcel.writeString(this.signature);
    }
}
