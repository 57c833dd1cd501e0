/*
 * Handles a sync response: it parses entries from a JSON array, adds and saves them to the
 * repository passed in, and advances a progress dialog. It may rewrite stored UUID preferences and
 * update items that are not downloaded. Then it stores account ids read from the response and,
 * when a stored int matches STATE_FLAG, writes the next state. Every return is DONE; a failure
 * while saving or reading the ids becomes SyncException.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImportTask extends DeviceInfoAction
{
	public final ImportState state;


	public ImportTask(final ImportState importState)
	{
		state = importState;
	}


	@Override
	public final int getTimeout()
	{
		return 3000;
	}


	@Override
	public final int getEffectiveTimeout()
	{
		return 10000;
	}


	@Override
	public final ResultCode parseJson(final JSONObject responseJson, Object... parameters)
			throws SyncException
	{
		// An empty response object skips all parsing and preference writes.
		if (responseJson.length() != 0)
		{
			// parameters must hold the repository, the Context and a Boolean at indexes 0 to 2; a
			// null Boolean fails on unboxing.
			final ActionBarConfig accessRepo = (ActionBarConfig) parameters[0];

			final Context context = (Context) parameters[1];

			final boolean isTemporary = (Boolean) parameters[2];

			ArrayList<AccountInfo2> accountList = null;

			// Any failure finding or parsing the array leaves accountList null, which skips the
			// add, save and progress steps instead of failing the sync.
			try
			{
				// the label prefix depends on the decoder seed
				final int labelSeed = ClientStreamTracer$1.equals();

				final String labelPrefix =
						(labelSeed << 1) % labelSeed != 0 ? ClientStreamTracer$1.equals("", 40) : "";

				final String bookLabel = ClientStreamTracer$1.equals(labelPrefix, 84);

				final JSONArray bookArray = responseJson.getJSONArray(bookLabel);

				accountList = AccountInfo2.parseList(bookArray);
			}
			catch (Exception accountArray)
			{
				// ignored
			}

			if (accountList != null)
			{
				final int count = accessRepo.addItems(context, accountList);

				// The count from addItems accumulates in a static field across calls.
				DatabaseInitTask.failureCount += count;
			}

			final boolean isUserEmpty = KanaTextUtils.isNullOrEmpty(PrefKeys.getUserId(context));

			// The repository is cleared only when both the user id and the token are empty, after
			// addItems but before saveAll.
			if (isUserEmpty)
			{
				final boolean isTokenEmpty = KanaTextUtils.isNullOrEmpty(PrefKeys.getToken(context));

				if (isTokenEmpty)
				{
					accessRepo.clear();
				}
			}

			// Stays at this default unless the storage check below yields a positive value.
			String accountId = ApplicationStatus.secretKeyName;

			final ImportState importState = state;

			if (accountList != null)
			{
				try
				{
					if (accessRepo instanceof BookRepository2)
					{
						final BookRepository2 bookRepo = (BookRepository2) accessRepo;

						// A BookRepository2 needs its context set before saveAll.
						bookRepo.context = context;

						bookRepo.saveAll(accountList, isTemporary);
					}
					else
					{
						accessRepo.saveAll(accountList, isTemporary);
					}

					final SharedPreferences sharedPrefs =
							context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

					final int keySeed = StringDecoder.nextSeed();

					final String keyPrefix = keySeed * 3 % keySeed != 0 ? StringDecoder.decode(62, "") : "";

					final String prefsKey = StringDecoder.decode(64, keyPrefix);

					final String uuidStr = sharedPrefs.getString(prefsKey, "");

					final int currentTimeMs = StorageUtils2.getStorageType(uuidStr);

					// A positive value from getStorageType for the stored string enables the UUID
					// rewrite.
					if (currentTimeMs > 0)
					{
						final String sessionKey = PrefKeys.getSessionKey(context);

						accountId = StorageUtils2.getStoredVolumeUuid(context);

						// Runs only when a session key exists and differs, ignoring case, from the
						// stored volume UUID; that UUID, or a decoded default when empty, goes
						// under both the old and new UUID keys.
						if (!KanaTextUtils.isNullOrEmpty(sessionKey)
							&& !sessionKey.equalsIgnoreCase(accountId))
						{
							if (KanaTextUtils.isNullOrEmpty(accountId))
							{
								final int labelSeed = StringDecoder.nextSeed();

								final String accountListLabel =
										labelSeed * 5 % labelSeed != 0 ? ClientStreamTracer$1.equals("", 46) : "";

								accountId = StringDecoder.decode(135, accountListLabel);
							}

							final String uuidMapPrefs = PrefKeys.UUID_PREFS;

							final SharedPreferences uuidSharedPrefs =
									context.getSharedPreferences(uuidMapPrefs, Context.MODE_PRIVATE);

							final SharedPreferences.Editor oldEditor = uuidSharedPrefs.edit();

							oldEditor.putString(PrefKeys.OLD_UUID_KEY, accountId);

							oldEditor.apply();

							final SharedPreferences uuidSharedPrefs2 =
									context.getSharedPreferences(uuidMapPrefs, Context.MODE_PRIVATE);

							final SharedPreferences.Editor newEditor = uuidSharedPrefs2.edit();

							newEditor.putString(PrefKeys.UUID_KEY, accountId);

							newEditor.apply();

							final int size = accountList.size();

							final int step = 0;

							// For each parsed entry, an item found in the repository and not
							// downloaded is passed to update; entries with no item are skipped.
							for (int i = step; i < size; i++)
							{
								AccountInfo2 userDetail = accountList.get(i);

								final OfferRecord bookDetails = userDetail.detail;

								final String bookId = bookDetails.bookId;

								final BookItem bookItem = accessRepo.find(bookId);

								if (bookItem != null)
								{
									final boolean isDownloaded = bookItem.isDownloaded();

									if (!isDownloaded)
									{
										accessRepo.update(bookItem);
									}
								}
							}
						}
					}

					final ProgressDialog dialog = importState.dialog;

					// With a dialog, progress grows by the number of parsed entries; for example,
					// 10 plus 4 entries gives 14.
					if (dialog != null)
					{
						int progress = dialog.getProgress();

						final int itemsAdded = accountList.size();

						progress = progress + itemsAdded;

						dialog.setProgress(progress);
					}
				}
				catch (SQLException imported)
				{
					throw new SyncException();
				}
			}

			final String accountIdStr;

			final String accountIdStr2;

			try
			{
				final int keySeed = StringDecoder.nextSeed();

				final String userJsonKey = (keySeed << 2) % keySeed != 0 ? StringDecoder.decode(60, "") : "";

				final String userJsonLabel = StringDecoder.decode(67, userJsonKey);

				accountIdStr = JsonUtils.optString(responseJson, userJsonLabel);

				final int labelSeed = StringDecoder.nextSeed();

				final String accountMapLabel =
						labelSeed * 3 % labelSeed != 0 ? ClientStreamTracer$1.equals("", 57) : "";

				final String accountIdLabel = StringDecoder.decode(4, accountMapLabel);

				accountIdStr2 = JsonUtils.optString(responseJson, accountIdLabel);
			}
			catch (RuntimeException parseError)
			{
				throw new SyncException();
			}

			// The first id is stored even when empty; only then is the second id saved as the
			// fallback.
			importState.accountId = accountIdStr;

			PrefKeys.setAccountId(context, accountIdStr);

			final boolean isEmptyName = KanaTextUtils.isNullOrEmpty(accountIdStr);

			if (isEmptyName)
			{
				PrefKeys.setFallbackAccountId(context, accountIdStr2);
			}

			final String myAppPrefs = PrefKeys.APP_PREFS;

			final SharedPreferences prefs = context.getSharedPreferences(myAppPrefs, Context.MODE_PRIVATE);

			// The stored int defaults to 0 and is compared with 1 or 0 from STATE_FLAG. With
			// STATE_FLAG true, a stored 1 leads to writing NEXT_STATE, while a stored 0 returns
			// with nothing written.
			final int savedTimestamp = prefs.getInt(PrefKeys.STATE_KEY, 0);

			final boolean equalUm = PrefKeys.STATE_FLAG;

			final int timestamp = equalUm ? 1 : 0;

			if (savedTimestamp != timestamp)
			{
				return ResultCode.DONE;
			}

			final SharedPreferences myPrefs = context.getSharedPreferences(myAppPrefs, Context.MODE_PRIVATE);

			final SharedPreferences.Editor editor = myPrefs.edit();

			final String myKey = PrefKeys.STATE_KEY;

			final byte nextState = PrefKeys.NEXT_STATE;

			editor.putInt(myKey, nextState);

			editor.apply();

			return ResultCode.DONE;
		}

		return ResultCode.DONE;
	}

}
