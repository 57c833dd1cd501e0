/*
 * Reads a protected content bundle and manages the files kept for it in the app's files directory.
 * readVerifiedBytes opens the outer zip and decrypts its password with the device private key. It
 * then decrypts the inner zip and checks the content's signature against the public key.
 * filterEntries unzips that verified content and keeps only known entry names, and loadConfig
 * turns them into a ContentRecord: it parses the XML descriptor, picks entry names by format
 * version, and decrypts key parts and values with the private key or with a password derived from
 * the caller's string and the install token. Calls run loadFromPath → loadFromFile →
 * loadFromStream → readVerifiedBytes → filterEntries → loadConfig. The remaining methods build
 * file paths from filePrefix and a book's group and id, test for those files, and delete matching
 * files.
 */
package unnamed;

import android.content.Context;
import android.util.Xml;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly.
 */
public abstract class SignedBundleReader {

    /**
     * The sixteen role keys below are used only as keys of the per-version map built in
     * loadConfig, where each role maps to a zip entry name; all are set once from
     * StringDecoder.decode when the class loads.
     */
    public static final String primaryEntryKey;
    public static final String secondaryEntryKey;
    public static final String tertiaryEntryKey;
    public static final String quaternaryEntryKey;
    public static final String fifthEntryKey;
    public static final String sixthEntryKey;
    public static final String seventhEntryKey;
    public static final String eighthEntryKey;
    public static final String ninthEntryKey;
    public static final String tenthEntryKey;
    public static final String eleventhEntryKey;
    public static final String twelfthEntryKey;
    public static final String thirteenthEntryKey;
    public static final String fourteenthEntryKey;
    public static final String fifteenthEntryKey;
    public static final String sixteenthEntryKey;
    /**
     * Starts every bundle file name under the files directory; it is used when building paths,
     * when matching names for deletion, and is stripped from names reported to the page store.
     */
    public static final String filePrefix;

    static {
        filePrefix = StringDecoder.decode(112, "");
        primaryEntryKey = StringDecoder.decode(187, "");
        secondaryEntryKey = StringDecoder.decode(5, "");
        tertiaryEntryKey = StringDecoder.decode(3, "");
        quaternaryEntryKey = StringDecoder.decode(48, "");
        fifthEntryKey = StringDecoder.decode(6, "");
        sixthEntryKey = StringDecoder.decode(119, "");
        seventhEntryKey = StringDecoder.decode(427, "");
        eighthEntryKey = StringDecoder.decode(875, "");
        ninthEntryKey = StringDecoder.decode(533, "");
        tenthEntryKey = StringDecoder.decode(4, "");
        eleventhEntryKey = StringDecoder.decode(1891, "");
        twelfthEntryKey = StringDecoder.decode(3, "");
        thirteenthEntryKey = StringDecoder.decode(50, "");
        fourteenthEntryKey = StringDecoder.decode(54, "");
        fifteenthEntryKey = StringDecoder.decode(156, "");
        sixteenthEntryKey = StringDecoder.decode(5, "");
    }

    /**
     * Needs decompressed to map entry names to bytes, as filterEntries returns. A missing
     * descriptor, a bad descriptor or a missing key part raises PayloadException with its own
     * code. The result takes one of three paths: version 0 or below gives the first key part only;
     * versions 3 to 7 without the plain key-part entry go through the per-version map; the rest
     * use the legacy entries. The string s, together with the install token, derives every
     * password used here.
     */
    public static ContentRecord loadConfig(final HashMap decompressed, final PrivateKey key, final Context context, final String s) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, PayloadException {
        final byte[] descriptorBytes = (byte[]) decompressed.get(CryptoConstants.DESCRIPTOR_ENTRY);
        if (descriptorBytes == null) {
            throw new PayloadException(CompletionInfo.MISSING_DESCRIPTOR);
        }
        LayoutTreeNode layoutTreeNode;
        try {
            final XmlPullParser pullParser = Xml.newPullParser();
            final ByteArrayInputStream input = new ByteArrayInputStream(descriptorBytes);
            // The second argument is the input encoding name for the pull parser.
            pullParser.setInput(input, ClientStreamTracer$1.equals("", 1763));
            ListHolder node = null;
            int next;
            // node ends up holding the result of the last parseNode call made at a start tag; a
            // descriptor with no start tag leaves it null for the lookups below.
            while ((next = pullParser.next()) != XmlPullParser.END_DOCUMENT) {
                if (next == XmlPullParser.START_TAG) {
                    node = LayoutTreeNode.parseNode(pullParser);
                }
            }
            final String label = LayoutTreeNode.findNodeByName(node, ClientStreamTracer$1.equals("", -39));
            final String detail = LayoutTreeNode.findNodeByName(node, ClientStreamTracer$1.equals("", 56));
            LayoutTreeNode.findNodeByName(node, ClientStreamTracer$1.equals("", 71));
            final String versionText = LayoutTreeNode.findNodeByName(node, ClientStreamTracer$1.equals("", 5));
            // A missing version element counts as 0. Non-numeric text throws
            // NumberFormatException, which the catch below does not handle, so it reaches the
            // caller.
            final int version = versionText == null ? 0 : Integer.valueOf(versionText);
            final String revisionText = LayoutTreeNode.findNodeByName(node, ClientStreamTracer$1.equals("", 605));
            final int revision = revisionText == null ? 0 : Integer.valueOf(revisionText);
            layoutTreeNode = new LayoutTreeNode();
            layoutTreeNode.label = label;
            layoutTreeNode.detail = detail;
            layoutTreeNode.version = version;
            layoutTreeNode.revision = revision;
        } catch (XmlPullParserException | IOException e) {
            // Parser and read errors are turned into the INVALID_DESCRIPTOR failure just after.
            layoutTreeNode = null;
        }
        if (layoutTreeNode == null) {
            throw new PayloadException(CompletionInfo.INVALID_DESCRIPTOR);
        }

        final int version = layoutTreeNode.version;
        byte[] keyPartBytes = (byte[]) decompressed.get(CryptoConstants.KEY_PART_ENTRY);
        HashMap<String, String> parsedHashMap;
        // When the plain key-part entry exists, parsedHashMap stays null, so the per-version
        // branch is skipped whatever the version. For example, version 5 with that entry goes on
        // to the legacy path.
        if (keyPartBytes != null) {
            parsedHashMap = null;
        } else {
            // Each format version keeps its parts under a different set of entry names.
            parsedHashMap = new HashMap<String, String>();
            // Only version 7 fills all sixteen roles. Versions 3 to 6 fill the first nine and
            // reuse the version 4 names: version 5 swaps the primary and ninth names, version 6
            // also swaps tertiary and seventh, and version 3 differs only in its primary and
            // secondary names.
            if (version == 7) {
                parsedHashMap.put(primaryEntryKey, CryptoConstants.V7_PRIMARY_ENTRY);
                parsedHashMap.put(secondaryEntryKey, CryptoConstants.V7_SECONDARY_ENTRY);
                parsedHashMap.put(tertiaryEntryKey, CryptoConstants.V7_TERTIARY_ENTRY);
                parsedHashMap.put(quaternaryEntryKey, CryptoConstants.V7_QUATERNARY_ENTRY);
                parsedHashMap.put(fifthEntryKey, CryptoConstants.V7_FIFTH_ENTRY);
                parsedHashMap.put(sixthEntryKey, CryptoConstants.V7_SIXTH_ENTRY);
                parsedHashMap.put(seventhEntryKey, CryptoConstants.V7_SEVENTH_ENTRY);
                parsedHashMap.put(eighthEntryKey, CryptoConstants.V7_EIGHTH_ENTRY);
                parsedHashMap.put(ninthEntryKey, CryptoConstants.V7_NINTH_ENTRY);
                parsedHashMap.put(tenthEntryKey, CryptoConstants.V7_TENTH_ENTRY);
                parsedHashMap.put(eleventhEntryKey, CryptoConstants.V7_ELEVENTH_ENTRY);
                parsedHashMap.put(twelfthEntryKey, CryptoConstants.V7_TWELFTH_ENTRY);
                parsedHashMap.put(thirteenthEntryKey, CryptoConstants.V7_THIRTEENTH_ENTRY);
                parsedHashMap.put(fourteenthEntryKey, CryptoConstants.V7_FOURTEENTH_ENTRY);
                parsedHashMap.put(fifteenthEntryKey, CryptoConstants.V7_FIFTEENTH_ENTRY);
                parsedHashMap.put(sixteenthEntryKey, CryptoConstants.V7_SIXTEENTH_ENTRY);
            } else if (version == 6) {
                parsedHashMap.put(primaryEntryKey, CryptoConstants.V4_NINTH_ENTRY);
                parsedHashMap.put(secondaryEntryKey, CryptoConstants.V4_SECONDARY_ENTRY);
                parsedHashMap.put(tertiaryEntryKey, CryptoConstants.V4_SEVENTH_ENTRY);
                parsedHashMap.put(quaternaryEntryKey, CryptoConstants.V4_QUATERNARY_ENTRY);
                parsedHashMap.put(fifthEntryKey, CryptoConstants.V4_FIFTH_ENTRY);
                parsedHashMap.put(sixthEntryKey, CryptoConstants.V4_SIXTH_ENTRY);
                parsedHashMap.put(seventhEntryKey, CryptoConstants.V4_TERTIARY_ENTRY);
                parsedHashMap.put(eighthEntryKey, CryptoConstants.V4_EIGHTH_ENTRY);
                parsedHashMap.put(ninthEntryKey, CryptoConstants.V4_PRIMARY_ENTRY);
            } else if (version == 5) {
                parsedHashMap.put(primaryEntryKey, CryptoConstants.V4_NINTH_ENTRY);
                parsedHashMap.put(secondaryEntryKey, CryptoConstants.V4_SECONDARY_ENTRY);
                parsedHashMap.put(tertiaryEntryKey, CryptoConstants.V4_TERTIARY_ENTRY);
                parsedHashMap.put(quaternaryEntryKey, CryptoConstants.V4_QUATERNARY_ENTRY);
                parsedHashMap.put(fifthEntryKey, CryptoConstants.V4_FIFTH_ENTRY);
                parsedHashMap.put(sixthEntryKey, CryptoConstants.V4_SIXTH_ENTRY);
                parsedHashMap.put(seventhEntryKey, CryptoConstants.V4_SEVENTH_ENTRY);
                parsedHashMap.put(eighthEntryKey, CryptoConstants.V4_EIGHTH_ENTRY);
                parsedHashMap.put(ninthEntryKey, CryptoConstants.V4_PRIMARY_ENTRY);
            } else if (version == 4) {
                parsedHashMap.put(primaryEntryKey, CryptoConstants.V4_PRIMARY_ENTRY);
                parsedHashMap.put(secondaryEntryKey, CryptoConstants.V4_SECONDARY_ENTRY);
                parsedHashMap.put(tertiaryEntryKey, CryptoConstants.V4_TERTIARY_ENTRY);
                parsedHashMap.put(quaternaryEntryKey, CryptoConstants.V4_QUATERNARY_ENTRY);
                parsedHashMap.put(fifthEntryKey, CryptoConstants.V4_FIFTH_ENTRY);
                parsedHashMap.put(sixthEntryKey, CryptoConstants.V4_SIXTH_ENTRY);
                parsedHashMap.put(seventhEntryKey, CryptoConstants.V4_SEVENTH_ENTRY);
                parsedHashMap.put(eighthEntryKey, CryptoConstants.V4_EIGHTH_ENTRY);
                parsedHashMap.put(ninthEntryKey, CryptoConstants.V4_NINTH_ENTRY);
            } else if (version == 3) {
                parsedHashMap.put(primaryEntryKey, CryptoConstants.V3_PRIMARY_ENTRY);
                parsedHashMap.put(secondaryEntryKey, CryptoConstants.V3_SECONDARY_ENTRY);
                parsedHashMap.put(tertiaryEntryKey, CryptoConstants.V4_TERTIARY_ENTRY);
                parsedHashMap.put(quaternaryEntryKey, CryptoConstants.V4_QUATERNARY_ENTRY);
                parsedHashMap.put(fifthEntryKey, CryptoConstants.V4_FIFTH_ENTRY);
                parsedHashMap.put(sixthEntryKey, CryptoConstants.V4_SIXTH_ENTRY);
                parsedHashMap.put(seventhEntryKey, CryptoConstants.V4_SEVENTH_ENTRY);
                parsedHashMap.put(eighthEntryKey, CryptoConstants.V4_EIGHTH_ENTRY);
                parsedHashMap.put(ninthEntryKey, CryptoConstants.V4_NINTH_ENTRY);
            }
            // Versions outside 3 to 7 leave the map empty, so keyPartBytes stays null and
            // MISSING_KEY_PART is thrown. For example, version 0 without the plain key-part entry
            // fails here before the version check below.
            if (!parsedHashMap.isEmpty()) {
                keyPartBytes = (byte[]) decompressed.get(parsedHashMap.get(primaryEntryKey));
            }
            if (keyPartBytes == null) {
                throw new PayloadException(CompletionInfo.MISSING_KEY_PART);
            }
        }

        // The first key part is always decrypted with the private key, whichever path supplied its
        // bytes.
        final String firstKeyPart = new String(AppState.decryptWithPrivateKey(keyPartBytes, key));
        // This is reached only when the plain key-part entry exists, because an empty map has
        // already thrown above.
        if (version <= 0) {
            return new ContentRecord(layoutTreeNode, firstKeyPart, null, null, null, null);
        }

        if (parsedHashMap != null && !parsedHashMap.isEmpty()) {
            // Only version 7 bundles carry a wrapped key; they use password-based decryption for several parts.
            final boolean hasWrappedKey = parsedHashMap.get(tenthEntryKey) != null;
            // The token is read once for the password-based steps of version 7. The stream-based
            // steps below read it again on each call.
            final String readInstallToken = AppDataResetter.readInstallToken(context);

            // Versions 3 to 6 decrypt this part with the private key; version 7 uses the password
            // derived from s and the install token.
            final byte[] secondaryBytes = (byte[]) decompressed.get(parsedHashMap.get(secondaryEntryKey));
            final byte[] secondKeyPart;
            if (!hasWrappedKey) {
                secondKeyPart = AppState.decryptWithPrivateKey(secondaryBytes, key);
            } else {
                secondKeyPart = AppState.decryptWithPassword(secondaryBytes, AppState.derivePassword(s, readInstallToken), CryptoConstants.PASSWORD_CIPHER_PARAM);
            }
            // The content key is built by concatenation, so the order of the parts matters: first,
            // then second.
            final String contentKey = firstKeyPart.concat(new String(secondKeyPart));

            final byte[] tertiaryBytes = (byte[]) decompressed.get(parsedHashMap.get(tertiaryEntryKey));
            String fullKey;
            if (!hasWrappedKey) {
                // The stream is decrypted first with the current password. If that yields null, a
                // new stream over the same bytes is tried with the legacy password, because the
                // first attempt has already consumed the old stream.
                ByteArrayInputStream inputStream = new ByteArrayInputStream(tertiaryBytes);
                try {
                    byte[] thirdKeyPart = AppState.decryptStream(inputStream, AppState.derivePassword(s, AppDataResetter.readInstallToken(context)).toCharArray());
                    if (thirdKeyPart == null) {
                        inputStream = new ByteArrayInputStream(tertiaryBytes);
                        thirdKeyPart = AppState.decryptStream(inputStream, AppState.deriveLegacyPassword(s, AppDataResetter.readInstallToken(context)).toCharArray());
                    }
                    // For versions 3 to 6 the full key is three parts: first, second and third.
                    fullKey = contentKey + new String(thirdKeyPart);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {}
                }
            } else {
                // Version 7 builds a four-part key: first, second, the private-key-decrypted
                // tertiary part, then the sixteenth-role part.
                fullKey = contentKey.concat(new String(AppState.decryptWithPrivateKey(tertiaryBytes, key)));
                final byte[] lastKeyPart = AppState.decryptWithPrivateKey((byte[]) decompressed.get(parsedHashMap.get(sixteenthEntryKey)), key);
                fullKey = fullKey.concat(new String(lastKeyPart));
            }

            final byte[] quaternaryBytes = (byte[]) decompressed.get(parsedHashMap.get(quaternaryEntryKey));
            // The quaternary and fifth entries are checked for presence, each with its own error
            // code; the other entries read in this branch are not checked.
            if (quaternaryBytes == null) {
                throw new PayloadException(CompletionInfo.MISSING_FIRST_PAIR_VALUE);
            }
            final String firstPairValue;
            // Version 7 decrypts the first pair value with the derived password, while older
            // versions use the private key.
            if (hasWrappedKey) {
                firstPairValue = new String(AppState.decryptWithPassword(quaternaryBytes, AppState.derivePassword(s, readInstallToken), CryptoConstants.PASSWORD_CIPHER_PARAM));
            } else {
                firstPairValue = new String(AppState.decryptWithPrivateKey(quaternaryBytes, key));
            }

            final byte[] fifthBytes = (byte[]) decompressed.get(parsedHashMap.get(fifthEntryKey));
            if (fifthBytes == null) {
                throw new PayloadException(CompletionInfo.MISSING_SECOND_PAIR_VALUE);
            }
            String secondPairValue;
            // Version 7 uses password decryption here. Older versions use the stream decryption
            // with the same legacy-password fallback as the third key part.
            if (hasWrappedKey) {
                secondPairValue = new String(AppState.decryptWithPassword(fifthBytes, AppState.derivePassword(s, readInstallToken), CryptoConstants.PASSWORD_CIPHER_PARAM));
            } else {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(fifthBytes);
                try {
                    byte[] decrypted = AppState.decryptStream(inputStream, AppState.derivePassword(s, AppDataResetter.readInstallToken(context)).toCharArray());
                    if (decrypted == null) {
                        inputStream = new ByteArrayInputStream(fifthBytes);
                        decrypted = AppState.decryptStream(inputStream, AppState.deriveLegacyPassword(s, AppDataResetter.readInstallToken(context)).toCharArray());
                    }
                    secondPairValue = new String(decrypted);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {}
                }
            }

            // The sixth, eighth and ninth values always use the private key. The seventh follows
            // the reverse of the pair values: private key for version 7, stream decryption
            // otherwise.
            final String sixthValue = new String(AppState.decryptWithPrivateKey((byte[]) decompressed.get(parsedHashMap.get(sixthEntryKey)), key));
            final byte[] seventhBytes = (byte[]) decompressed.get(parsedHashMap.get(seventhEntryKey));
            String seventhValue;
            if (hasWrappedKey) {
                seventhValue = new String(AppState.decryptWithPrivateKey(seventhBytes, key));
            } else {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(seventhBytes);
                try {
                    byte[] decrypted = AppState.decryptStream(inputStream, AppState.derivePassword(s, AppDataResetter.readInstallToken(context)).toCharArray());
                    if (decrypted == null) {
                        inputStream = new ByteArrayInputStream(seventhBytes);
                        decrypted = AppState.decryptStream(inputStream, AppState.deriveLegacyPassword(s, AppDataResetter.readInstallToken(context)).toCharArray());
                    }
                    seventhValue = new String(decrypted);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException ex) {}
                }
            }
            final String eighthValue = new String(AppState.decryptWithPrivateKey((byte[]) decompressed.get(parsedHashMap.get(eighthEntryKey)), key));
            final String ninthValue = new String(AppState.decryptWithPrivateKey((byte[]) decompressed.get(parsedHashMap.get(ninthEntryKey)), key));
            // The four values go in role order, sixth through ninth.
            final BookSource2 bookSource2 = new BookSource2(sixthValue, seventhValue, eighthValue, ninthValue);

            final String extraValue;
            final byte[] wrappedKey;
            // Only version 7 reaches this. The passphrase is the decrypted eleventh to fourteenth
            // parts joined in that order, and it unwraps the tenth-role entry. The fifteenth entry
            // is decrypted with the derived password.
            if (hasWrappedKey) {
                final byte[][] keyParts = new byte[4][];
                final String firstPassphrasePart = new String(AppState.decryptWithPrivateKey((byte[]) decompressed.get(parsedHashMap.get(eleventhEntryKey)), key));
                final String passphraseToSecond = firstPassphrasePart.concat(new String(AppState.decryptWithPrivateKey((byte[]) decompressed.get(parsedHashMap.get(twelfthEntryKey)), key)));
                final String passphraseToThird = passphraseToSecond.concat(new String(AppState.decryptWithPrivateKey((byte[]) decompressed.get(parsedHashMap.get(thirteenthEntryKey)), key)));
                final String passphrase = passphraseToThird.concat(new String(AppState.decryptWithPrivateKey((byte[]) decompressed.get(parsedHashMap.get(fourteenthEntryKey)), key)));
                // keyParts holds the still-encrypted bytes of the four passphrase entries, and
                // these raw bytes are what FileUtils2.registerKeyParts receives.
                keyParts[0] = (byte[]) decompressed.get(parsedHashMap.get(eleventhEntryKey));
                keyParts[1] = (byte[]) decompressed.get(parsedHashMap.get(twelfthEntryKey));
                keyParts[2] = (byte[]) decompressed.get(parsedHashMap.get(thirteenthEntryKey));
                keyParts[3] = (byte[]) decompressed.get(parsedHashMap.get(fourteenthEntryKey));
                FileUtils2.registerKeyParts(keyParts);
                final byte[] wrappedKeyBytes = (byte[]) decompressed.get(parsedHashMap.get(tenthEntryKey));
                wrappedKey = AppState.decryptWithPassword(wrappedKeyBytes, passphrase, CryptoConstants.PASSWORD_CIPHER_PARAM);
                final byte[] extraBytes = AppState.decryptWithPassword((byte[]) decompressed.get(parsedHashMap.get(fifteenthEntryKey)), AppState.derivePassword(s, readInstallToken), CryptoConstants.PASSWORD_CIPHER_PARAM);
                extraValue = new String(extraBytes);
            } else {
                wrappedKey = null;
                extraValue = null;
            }
            // The pair is built from the quaternary and fifth values, in that order.
            final CacheEntry2 cacheEntry2 = new CacheEntry2(firstPairValue, secondPairValue);
            // Arguments go descriptor, full key, pair, book source, wrapped key, extra value; the
            // last two are null for versions 3 to 6.
            return new ContentRecord(layoutTreeNode, fullKey, cacheEntry2, bookSource2, wrappedKey, extraValue);
        }

        // The legacy path is reached when the plain key-part entry exists and the version is 1 or
        // higher. The second key part is decrypted by stream, using the same current-then-legacy
        // password fallback.
        final byte[] legacyKeyBytes = (byte[]) decompressed.get(CryptoConstants.LEGACY_KEY_PART_ENTRY);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(legacyKeyBytes);
        String fullKey;
        try {
            byte[] secondKeyPart = AppState.decryptStream(inputStream, AppState.derivePassword(s, AppDataResetter.readInstallToken(context)).toCharArray());
            if (secondKeyPart == null) {
                inputStream = new ByteArrayInputStream(legacyKeyBytes);
                secondKeyPart = AppState.decryptStream(inputStream, AppState.deriveLegacyPassword(s, AppDataResetter.readInstallToken(context)).toCharArray());
            }
            fullKey = firstKeyPart + new String(secondKeyPart);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {}
        }
        // Only version 2 adds a pair, read from the legacy pair entries; each must be present and
        // is decrypted with the private key.
        if (version == 2) {
            final byte[] firstPairBytes = (byte[]) decompressed.get(CryptoConstants.LEGACY_PAIR_FIRST_ENTRY);
            if (firstPairBytes == null) {
                throw new PayloadException(CompletionInfo.MISSING_FIRST_PAIR_VALUE);
            }
            final byte[] secondPairBytes = (byte[]) decompressed.get(CryptoConstants.LEGACY_PAIR_SECOND_ENTRY);
            if (secondPairBytes == null) {
                throw new PayloadException(CompletionInfo.MISSING_SECOND_PAIR_VALUE);
            }
            final String firstPairValue = new String(AppState.decryptWithPrivateKey(firstPairBytes, key));
            final String secondPairValue = new String(AppState.decryptWithPrivateKey(secondPairBytes, key));
            final CacheEntry2 cacheEntry2 = new CacheEntry2(firstPairValue, secondPairValue);
            return new ContentRecord(layoutTreeNode, fullKey, cacheEntry2, null, null, null);
        }
        // Versions 1, 3 and higher on this path return just the descriptor and the two-part key.
        return new ContentRecord(layoutTreeNode, fullKey, null, null, null, null);
    }

    // Deletes the entries accepted by the filter (emptying directories first) and returns how many there were.
    // Once one top-level deletion fails, the remaining top-level entries are no longer deleted.
    public static int deleteMatchingFiles(final Context context, final int filterType) {
        // The filter type is cast to a byte before use, so values outside the byte range wrap; for
        // example, 300 becomes 44.
        final FileWrapper[] listFiles = FileWrapper.of(context.getFilesDir()).listFiltered(new JsonMessageCodec((byte) filterType));
        boolean deleting = true;
        int n = 0;
        for (int length = listFiles.length, i = 0; i < length; ++i) {
            final FileWrapper fileWrapper = listFiles[i];
            if (fileWrapper.isDirectory()) {
                // Only the directory's direct children are deleted, and their results are ignored.
                final FileWrapper[] children = fileWrapper.listChildren();
                for (int length2 = children.length, j = 0; j < length2; ++j) {
                    children[j].delete();
                }
            }
            // Because && short-circuits, delete is not called at all once deleting is false. n
            // still counts every listed entry, deleted or not.
            deleting = deleting && fileWrapper.delete();
            ++n;
        }
        return n;
    }

    // Deletes the files, and the directories holding files, whose names start with this item's prefix.
    public static void purgeStaleFiles(final BookItem bookItem, final Context context) {
        final ArrayList<FileWrapper> l = new ArrayList<FileWrapper>();
        final FileWrapper[] listFiles = FileWrapper.of(context.getFilesDir()).listChildren();
        for (int length = listFiles.length, i = 0; i < length; ++i) {
            final FileWrapper fileWrapper = listFiles[i];
            if (fileWrapper.isFile()) {
                if (!bookItem.hasGroupId()) {
                    // Without a group id the name must start with filePrefix followed by the book
                    // id. With a group, the group comes before the id: for example, group G and id
                    // 42 need filePrefix then G42.
                    if (fileWrapper.getName().startsWith(TextFormatter.newBuilder(SignedBundleReader.filePrefix).append(bookItem.getBookId()).toString())) {
                        l.add(fileWrapper);
                    }
                }
                else {
                    if (fileWrapper.getName().startsWith(TextFormatter.newBuilder(SignedBundleReader.filePrefix).append(bookItem.getGroup()).append(bookItem.getBookId()).toString())) {
                        l.add(fileWrapper);
                    }
                }
            }
            else if (fileWrapper.isDirectory()) {
                final FileWrapper[] s = fileWrapper.listChildren();
                // A directory is added once for each child whose name matches, so the same
                // directory can appear several times in the list.
                for (int length2 = s.length, j = 0; j < length2; ++j) {
                    final FileWrapper fileWrapper2 = s[j];
                    if (!bookItem.hasGroupId()) {
                        if (fileWrapper2.getName().startsWith(TextFormatter.newBuilder(SignedBundleReader.filePrefix).append(bookItem.getBookId()).toString())) {
                            l.add(fileWrapper);
                        }
                    }
                    else {
                        if (fileWrapper2.getName().startsWith(TextFormatter.newBuilder(SignedBundleReader.filePrefix).append(bookItem.getGroup()).append(bookItem.getBookId()).toString())) {
                            l.add(fileWrapper);
                        }
                    }
                }
            }
        }
        // Deletion waits until the whole scan is done, so the directories being listed are not
        // changed while they are walked.
        for (int size = l.size(), k = 0; k < size; ++k) {
            l.get(k).delete();
        }
    }

    // Deletes the children of matching directories that lack the kept prefix, reporting each removed name,
    // then deletes the matching entries themselves until one deletion fails.
    public static void listFileNames(final Context context, final int filterType, final PageDao pageDao) {
        final FileWrapper[] listFiles = FileWrapper.of(context.getFilesDir()).listFiltered(new JsonMessageCodec((byte) filterType));
        boolean deleting = true;
        for (int length = listFiles.length, i = 0; i < length; ++i) {
            final FileWrapper fileWrapper = listFiles[i];
            if (fileWrapper.isDirectory()) {
                final FileWrapper[] s = fileWrapper.listChildren();
                for (int length2 = s.length, j = 0; j < length2; ++j) {
                    final FileWrapper fileWrapper2 = s[j];
                    // Children whose names start with filePrefix followed by the fixed suffix are
                    // kept, and neither deleted nor reported.
                    if (fileWrapper2.getName().startsWith(new StringBuilder().append(SignedBundleReader.filePrefix).append(ClientStreamTracer$1.equals("", 53)).toString())) {
                        continue;
                    }
                    fileWrapper2.delete();
                    // replaceAll treats filePrefix as a regular expression and removes every
                    // match, not only the leading one, before the name goes to deleteByName.
                    pageDao.deleteByName(fileWrapper2.getName().replaceAll(SignedBundleReader.filePrefix, ""));
                }
            }
            // The same short-circuit applies as in deleteMatchingFiles: after the first failed
            // deletion, no later entry is deleted.
            deleting = deleting && fileWrapper.delete();
        }
    }

    /**
     * Books from the user's own collection are looked up at their storage index. Other books use
     * -1, which resolvePath treats as having no numbered level.
     */
    public static boolean fileExists(final BookItem bookItem, final Context context) {
        final String path;
        if (!bookItem.isFromMyBook()) {
            path = SignedBundleReader.buildFilePath(context, bookItem, -1);
        } else {
            path = SignedBundleReader.buildFilePath(context, bookItem, bookItem.getStorageInfo().index);
        }
        return new FileWrapper(path).exists();
    }

    public static ContentRecord loadFromStream(final Context context, final InputStream inputStream, final String s) throws PayloadException {
        try {
            // The private key comes from KeyStoreUtils, and the verified bytes pass through
            // filterEntries before loadConfig sees them.
            return loadConfig(filterEntries(readVerifiedBytes(context, inputStream)), KeyStoreUtils.loadPrivateKey(context), context, s);
        }
        catch (InvalidKeyException ex) {
            throw new PayloadException(ex, CompletionInfo.INVALID_KEY);
        }
        catch (InvalidKeySpecException ex2) {
            throw new PayloadException(ex2, CompletionInfo.INVALID_KEY_SPEC);
        }
        catch (NoSuchPaddingException ex3) {
            throw new PayloadException(ex3, CompletionInfo.NO_SUCH_PADDING);
        }
        catch (InvalidAlgorithmParameterException ex4) {
            throw new PayloadException(ex4, CompletionInfo.INVALID_ALGORITHM_PARAMETER);
        }
        catch (IllegalBlockSizeException ex5) {
            throw new PayloadException(ex5, CompletionInfo.ILLEGAL_BLOCK_SIZE);
        }
        catch (BadPaddingException ex6) {
            throw new PayloadException(ex6, CompletionInfo.BAD_PADDING);
        }
        catch (IOException ex7) {
            throw new PayloadException(ex7, CompletionInfo.IO_ERROR);
        }
        catch (NoSuchAlgorithmException ex8) {
            // NoSuchAlgorithmException is handed to TaskDispatcher3.wrapAndThrow. The return after
            // it is reached only if that call returns normally.
            TaskDispatcher3.wrapAndThrow(ex8);
            return null;
        }
    }

    /**
     * A missing file arrives as FileNotFoundException and is wrapped with its cause. A
     * PayloadException passes on only its payload code.
     */
    public static ContentRecord loadFromPath(final Context context, final String s, final String s2) throws ReaderException {
        try {
            return loadFromFile(context, s, s2);
        }
        catch (IOException ex) {
            throw new ReaderException(ex);
        }
        catch (PayloadException ex2) {
            throw new ReaderException(ex2.payload.code);
        }
    }

    // Returns the unzipped entries whose names are known bundle entry names, keyed by name.
    public static HashMap filterEntries(final byte[] array) {
        final HashMap hashMap = new HashMap<>();
        final Iterator iterator = unzipToMap(array).entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final String name = ((ZipEntry) entry.getKey()).getName();
            // The list holds the descriptor, the legacy entries, and every version 3, 4 and 7
            // name. Any other entry is dropped, and if two entries share a name, whichever is
            // iterated last wins.
            if (CryptoConstants.DESCRIPTOR_ENTRY.equals(name)
                    || CryptoConstants.KEY_PART_ENTRY.equals(name)
                    || CryptoConstants.LEGACY_KEY_PART_ENTRY.equals(name)
                    || CryptoConstants.LEGACY_PAIR_FIRST_ENTRY.equals(name)
                    || CryptoConstants.LEGACY_PAIR_SECOND_ENTRY.equals(name)
                    || CryptoConstants.V4_QUATERNARY_ENTRY.equals(name)
                    || CryptoConstants.V4_SIXTH_ENTRY.equals(name)
                    || CryptoConstants.V3_SECONDARY_ENTRY.equals(name)
                    || CryptoConstants.V4_SEVENTH_ENTRY.equals(name)
                    || CryptoConstants.V3_PRIMARY_ENTRY.equals(name)
                    || CryptoConstants.V4_FIFTH_ENTRY.equals(name)
                    || CryptoConstants.V4_EIGHTH_ENTRY.equals(name)
                    || CryptoConstants.V4_NINTH_ENTRY.equals(name)
                    || CryptoConstants.V4_TERTIARY_ENTRY.equals(name)
                    || CryptoConstants.V4_PRIMARY_ENTRY.equals(name)
                    || CryptoConstants.V4_SECONDARY_ENTRY.equals(name)
                    || CryptoConstants.V7_PRIMARY_ENTRY.equals(name)
                    || CryptoConstants.V7_SECONDARY_ENTRY.equals(name)
                    || CryptoConstants.V7_TERTIARY_ENTRY.equals(name)
                    || CryptoConstants.V7_QUATERNARY_ENTRY.equals(name)
                    || CryptoConstants.V7_FIFTH_ENTRY.equals(name)
                    || CryptoConstants.V7_SIXTH_ENTRY.equals(name)
                    || CryptoConstants.V7_SEVENTH_ENTRY.equals(name)
                    || CryptoConstants.V7_EIGHTH_ENTRY.equals(name)
                    || CryptoConstants.V7_NINTH_ENTRY.equals(name)
                    || CryptoConstants.V7_TENTH_ENTRY.equals(name)
                    || CryptoConstants.V7_ELEVENTH_ENTRY.equals(name)
                    || CryptoConstants.V7_TWELFTH_ENTRY.equals(name)
                    || CryptoConstants.V7_THIRTEENTH_ENTRY.equals(name)
                    || CryptoConstants.V7_FOURTEENTH_ENTRY.equals(name)
                    || CryptoConstants.V7_FIFTEENTH_ENTRY.equals(name)
                    || CryptoConstants.V7_SIXTEENTH_ENTRY.equals(name)) {
                hashMap.put(name, (byte[]) entry.getValue());
            }
        }
        return hashMap;
    }

    /**
     * The existence check throws FileNotFoundException before any stream is opened.
     * readVerifiedBytes already closes the stream, so the close in finally is a second, harmless
     * close.
     */
    public static ContentRecord loadFromFile(final Context context, final String s, final String s2) throws FileNotFoundException, PayloadException {
        InputStream inputStream = null;
        try {
            if (!new FileWrapper(s).exists()) {
                throw new FileNotFoundException();
            }
            inputStream = new FileInputStream(s);
            return loadFromStream(context, inputStream, s2);
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ex) {}
            }
        }
    }

    /**
     * Both keys are loaded before any bytes are read. The whole input is copied into memory in
     * BUFFER_SIZE chunks.
     */
    public static byte[] readVerifiedBytes(final Context context, final InputStream inputStream) throws IOException, InvalidKeyException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, PayloadException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        final PrivateKey privateKey = KeyStoreUtils.loadPrivateKey(context);
        final PublicKey publicKey = KeyStoreUtils.loadPublicKey(context);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final byte[] array = new byte[CryptoConstants.BUFFER_SIZE];
        int read;
        while ((read = inputStream.read(array)) != -1) {
            byteArrayOutputStream.write(array, 0, read);
        }
        try {
            // The caller's stream is closed here, and a failure to close is ignored.
            inputStream.close();
        }
        catch (IOException ex2) {}
        final byte[] byteArray = byteArrayOutputStream.toByteArray();

        // The outer archive holds a password encrypted with the private key and an archive encrypted with that password.
        byte[] signedContent = null;
        final byte[] innerArchive;
        try {
            final Iterator iterator = unzipToMap(byteArray).entrySet().iterator();
            byte[] decryptRsaBytes = null;
            byte[] rsaPayloadBytes = null;
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                final String name = ((ZipEntry) entry.getKey()).getName();
                // Parts are found by name suffix. If several names carry the same suffix, the one
                // iterated last is used.
                if (name.endsWith(CryptoConstants.ENCRYPTED_PASSWORD_SUFFIX)) {
                    decryptRsaBytes = (byte[]) entry.getValue();
                }
                else if (name.endsWith(CryptoConstants.ENCRYPTED_ARCHIVE_SUFFIX)) {
                    rsaPayloadBytes = (byte[]) entry.getValue();
                }
            }
            // Both the encrypted password and the encrypted archive must be present, or
            // MISSING_ARCHIVE_PART is thrown.
            if (decryptRsaBytes == null || rsaPayloadBytes == null) {
                throw new PayloadException(CompletionInfo.MISSING_ARCHIVE_PART);
            }
            // The decrypted password bytes are turned into characters with the platform default
            // charset, then used to decrypt the archive stream.
            final byte[] password = AppState.decryptWithPrivateKey(decryptRsaBytes, privateKey);
            innerArchive = AppState.decryptStream(new ByteArrayInputStream(rsaPayloadBytes), new String(password).toCharArray());
        }
        catch (IOException ex3) {
            throw new PayloadException(ex3, CompletionInfo.ARCHIVE_READ_FAILED);
        }

        // The inner archive holds the content and its signature made with the matching key.
        final Iterator iterator = unzipToMap(innerArchive).entrySet().iterator();
        byte[] signatureBytes = null;
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final String name = ((ZipEntry) entry.getKey()).getName();
            // The same suffix matching applies as in the outer archive: the last entry iterated
            // with a given suffix wins.
            if (name.endsWith(CryptoConstants.SIGNED_CONTENT_SUFFIX)) {
                signedContent = (byte[]) entry.getValue();
            }
            else if (name.endsWith(CryptoConstants.SIGNATURE_SUFFIX)) {
                signatureBytes = (byte[]) entry.getValue();
            }
        }
        if (signedContent == null || signatureBytes == null) {
            throw new PayloadException(CompletionInfo.MISSING_SIGNED_PART);
        }
        boolean verified = false;
        try {
            // A missing algorithm, an unusable key and a malformed signature are all caught and
            // leave verified false, so every such case is reported as SIGNATURE_INVALID.
            final Signature instance = Signature.getInstance(CryptoConstants.SIGNATURE_ALGORITHM);
            instance.initVerify(publicKey);
            instance.update(signedContent);
            verified = instance.verify(signatureBytes);
        }
        catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException ex4) {}
        if (!verified) {
            throw new PayloadException(CompletionInfo.SIGNATURE_INVALID);
        }
        // Only the signed content is returned. loadFromStream unzips it again, so it is expected
        // to be a zip itself.
        return signedContent;
    }

    public static String buildFilePath(final Context context, final BookItem bookItem, final int n) {
        final StringBuilder sb = new StringBuilder();
        // Downloadable books use no group; any other book puts its group before its id. For
        // example, group G and id 42 give G42.
        final Object prefix = bookItem instanceof DownloadableBook ? "" : bookItem.getGroup();
        return resolvePath(context, sb.append(prefix).append(bookItem.getBookId()).toString(), n);
    }

    // A positive number adds a numbered level to the path.
    public static String resolvePath(final Context context, final String s, final int i) {
        final String filePrefix = SignedBundleReader.filePrefix;
        // Zero and negative numbers, such as the -1 used by fileExists, give the plain path: files
        // directory, filePrefix, then the name.
        if (i <= 0) {
            return context.getFilesDir().getAbsolutePath() + "" + filePrefix + s;
        }
        // For a positive level, the builder already holds the files directory, filePrefix and the
        // number. StringFormatter.appendAll then receives it together with filePrefix and the
        // name.
        return StringFormatter.appendAll(new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append("").append(filePrefix).append(i), "", filePrefix, s);
    }

    // Directories map to null; on a read error the entries read so far are returned.
    public static HashMap unzipToMap(final byte[] array) {
        HashMap hashMap = null;
        ZipInputStream zipInputStream = null;
        try {
            // The map is created before anything can fail, so the method always returns a map,
            // empty when the input yields no entries.
            hashMap = new HashMap<>();
            zipInputStream = new ZipInputStream(new ByteArrayInputStream(array));
            ZipEntry nextEntry;
            // Each file entry is read to its end into its own buffer. The map is keyed by ZipEntry
            // objects, so callers read each name with getName.
            while ((nextEntry = zipInputStream.getNextEntry()) != null) {
                try {
                    if (!nextEntry.isDirectory()) {
                        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        final byte[] array2 = new byte[CryptoConstants.BUFFER_SIZE];
                        int read;
                        while ((read = zipInputStream.read(array2)) != -1) {
                            byteArrayOutputStream.write(array2, 0, read);
                        }
                        hashMap.put(nextEntry, byteArrayOutputStream.toByteArray());
                        byteArrayOutputStream.close();
                    }
                    else {
                        hashMap.put(nextEntry, null);
                    }
                }
                finally {
                    // closeEntry runs even when reading an entry fails, before the stream moves to
                    // the next entry or is closed.
                    zipInputStream.closeEntry();
                }
            }
        }
        catch (IOException ex) {
        }
        finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                }
                catch (IOException ex2) {}
            }
        }
        return hashMap;
    }
}
