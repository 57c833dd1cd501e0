package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.ZipEntry;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.support.AsyncTaskWrapper;

public final class BookActionTask extends AsyncTaskWrapper {
	public static BookActionTask instance;
	public static boolean paused;
	public static boolean stopRequested;
	public static final int STATE;
	public static BookActionTask lastTask;
	public static BookActionTask pendingTask;
	public static final Object lock;
	public final byte taskType;
	public Object target;
	public Object argument;
	public Object extra;
	public Object value;

	@Override
	public final Object doInBackground(Object[] params) {
		try {
			switch (this.taskType) {
			case 0:
				return runTaskType0(params);
			case 1: {
				BookDownloader downloader = (BookDownloader) this.extra;
				ResultCode result;
				if (downloader.isEnabled() && !TaskManager.isBusy()) {
					ResultCode success = ResultCode.SUCCESS;
					result = (ResultCode) this.value;
					if (success == result) {
						try {
							result = new BroadcastManagerCompat((Activity) this.target, downloader).execute();
						} catch (SyncException e) {
							result = ResultCode.SYNC_ERROR;
						}
					}
				} else {
					result = ResultCode.SUCCESS;
				}
				return result;
			}
			case 2: {
				ApiClient client = (ServiceClient) this.target;
				Context context = (Context) this.extra;
				String suffix = (String) this.value;
				ResultCode result;
				try {
					String baseUrl = SecurePrefs.getBaseUrl(context);
					StringBuilder builder = new StringBuilder();
					int equals = ClientStreamTracer$1.equals();
					result = client.request(baseUrl.concat(builder.append(ClientStreamTracer$1.equals(equals * 3 % equals != 0
							? StringDecoder.decode(28, "") : "", 20)).append(suffix).toString()), null, context);
				} catch (SyncException e) {
					result = ResultCode.SYNC_ERROR;
				}
				return result;
			}
			case 3: {
				ResultCode result;
				try {
					if (!new BookActionHandler((Context) this.argument, (byte) 24).hasCredentials()) {
						result = ResultCode.CHECK_FAILED;
					} else {
						((Refreshable) this.extra).refresh();
						result = ResultCode.SUCCESS;
					}
				} catch (SyncException e) {
					result = ResultCode.ERROR;
				}
				return result;
			}
			case 4: {
				ResultCode result;
				try {
					BookshelfResponseHandler handler = (BookshelfResponseHandler) this.argument;
					int equals = ClientStreamTracer$1.equals();
					result = handler.sendRequest(ApiClient.buildUrl(ClientStreamTracer$1.equals(equals * 5 % equals != 0
							? ClientStreamTracer$1.equals("", 34)
							: "", 63)), handler.requestData, handler.context);
				} catch (SyncException e) {
					result = ResultCode.ERROR;
				}
				return result;
			}
			case 5: {
				ResultCode result;
				try {
					DatabaseImporter importer = (DatabaseImporter) this.argument;
					int equals = ClientStreamTracer$1.equals();
					result = importer.request(ApiClient.buildUrl(ClientStreamTracer$1.equals(equals * 5 % equals != 0
							? StringDecoder.decode(15, "") : "", 63)),
							null, importer.context);
				} catch (SyncException e) {
					result = ResultCode.ERROR;
				}
				return result;
			}
			case 6: {
				BookRepository2 repository = (BookRepository2) this.target;
				Context context = (BaseReaderActivity) this.argument;
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				SharedPreferences preferences = context.getApplicationContext()
						.getSharedPreferences(context.getPackageName(), 0);
				int equals = ClientStreamTracer$1.equals();
				String path = preferences.getString(ClientStreamTracer$1.equals(equals * 3 % equals == 0
						? ""
						: ClientStreamTracer$1.equals("", 55), 1833),
						"");
				FileWrapper directory = new FileWrapper(path);
				FileWrapper[] entries;
				if (directory.exists()) {
					entries = directory.listFilesMatching(new ByteTokenHolder((byte) 4));
				} else {
					entries = null;
				}
				if (entries != null && entries.length != 0) {
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					((ProgressDialog) this.extra).setProgress(1);
					ArrayList list = new ArrayList<>();
					int length = entries.length;
					for (int i = 0; i < length; i++) {
						FileWrapper entry = entries[i];
						if (entry != null && entry.exists()) {
							for (FileWrapper child : entry.listFiles()) {
								String parent = child.getParent();
								int equals1 = ClientStreamTracer$1.equals();
								if (parent.startsWith(ClientStreamTracer$1.equals(equals1 * 5 % equals1 != 0
										? ClientStreamTracer$1.equals("", 43) : "", 4))) {
									if (1 == entry.listFiles().length) {
										list.add(entry);
									}
								} else {
									if (("" + UserConfigClient.TAG).equals(child.getParent())) {
										break;
									}
									list.add(entry);
								}
							}
						}
					}
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					ProgressDialog dialog = (ProgressDialog) this.extra;
					dialog.setProgress(dialog.getProgress() + 1);
					if (list.size() > 0) {
						dialog = (ProgressDialog) this.extra;
						int progress = dialog.getProgress();
						dialog.setMax(list.size() + progress + 1);
						int size = list.size();
						int i = 0;
						while (i < size) {
							Object item = list.get(i);
							i++;
							FileWrapper entry = (FileWrapper) item;
							String[] parts = entry.getParent().split("");
							BookItem book = repository.findBook(parts[1]);
							if (book != null && repository.isAvailable(parts[1])) {
								UserConfigClient.cacheFile(book, context, entry.getParentFile().getName());
							}
							dialog = (ProgressDialog) this.extra;
							dialog.setProgress(dialog.getProgress() + 1);
						}
					}
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					dialog = (ProgressDialog) this.extra;
					dialog.setProgress(dialog.getProgress() + 1);
				} else {
					((ProgressDialog) this.extra).setProgress(3);
				}
				return null;
			}
			case 7:
				return ((DownloadableBook) this.extra).download((Context) this.target);
			case 8: {
				Boolean result;
				try {
					ResultCode uploadResult = ((UploadTask2) this.target).run();
					ResultCode success = ResultCode.SUCCESS;
					boolean uploaded = success == uploadResult || ResultCode.ACCEPTED == uploadResult;
					result = success == ((StatusCheckTask) this.argument).run() ? uploaded : false;
				} catch (SyncException e) {
					result = Boolean.FALSE;
				}
				return result;
			}
			case 9: {
				Boolean result;
				try {
					result = ((SyncTask) this.target).run() == ResultCode.SUCCESS;
				} catch (SyncException e) {
					ResultCode error = ResultCode.ERROR;
					result = Boolean.FALSE;
				}
				return result;
			}
			case 10: {
				Boolean result;
				try {
					result = ResultCode.SUCCESS == ((TimedResponseRequest) this.target).run();
				} catch (SyncException e) {
					result = Boolean.FALSE;
				}
				return result;
			}
			case 11: {
				Context[] contexts = (Context[]) params;
				String bookId = (String) this.value;
				ResultCode result;
				try {
					Context context = contexts[0];
					BookRepository2 repository = new BookRepository2(context,
							new DatabaseUpgradeHelper(context).getWritableDatabase());
					if (repository.getBookCount() >= 150) {
						result = ResultCode.ERROR;
					} else {
						ConfigSync configSync = new ConfigSync();
						MultiHandler handler = configSync.handler;
						ResultCode syncResult = configSync.sync(context);
						ResultCode success = ResultCode.SUCCESS;
						if (syncResult != success) {
							result = ResultCode.ERROR;
						} else if (!handler.isReady()) {
							result = ResultCode.ERROR;
						} else {
							ArrayList list = ((DownloadQueue) this.target).getBookIds();
							if (bookId != null && !list.contains(bookId)) {
								list.add(0, bookId);
							}
							if (configSync.register(context, list) != success) {
								result = ResultCode.ERROR;
							} else {
								// Walk backwards so removals do not shift the entries still to be checked.
								for (int size = list.size(); size > 0; size--) {
									String id = (String) list.get(size - 1);
									BookItem book = repository.getBook(id);
									if (book == null || book.needsUpdate()) {
										BadgeType[] types = BadgeType.values();
										int length = types.length;
										int i = 0;
										while (true) {
											if (i >= length) {
												list.remove(id);
												break;
											}
											if (handler.hasBadge(id, types[i])) {
												break;
											}
											i++;
										}
										if (book != null && book.isDownloaded(context)) {
											list.remove(id);
										} else {
											int count = repository.getBookCount();
											if (book == null && count >= 150) {
												list.remove(id);
												continue;
											}
											if (ConfigSync.fetch(context, id, true) != ResultCode.SUCCESS) {
												list.remove(id);
											}
										}
									}
								}
								this.extra = list;
								result = ResultCode.SUCCESS;
							}
						}
					}
				} catch (Exception e) {
					result = ResultCode.ERROR;
				}
				return result;
			}
			case 12: {
				String bookId = (String) this.target;
				BookDetailViewActivity activity = (BookDetailViewActivity) this.value;
				String ids = (String) this.argument;
				if (StringUtils2.isEmpty(ids)) {
					activity.loadingView.hide();
				} else {
					int length = ids.split("").length;
					for (String id : ids.split("")) {
						long parsedId = Long.parseLong(id);
						if (!StringUtils2.isEmpty(bookId)) {
							BookItem book = activity.bookRepository.getBook(bookId);
							if (book != null) {
								activity.bookRepository.assignRecord(activity, book, parsedId);
							}
						}
						ItemParams itemParams = new ItemParams();
						ExtraKey key = ExtraKey.ID;
						itemParams.values.put(key, id);
						itemParams.extras.put(key, id);
						EventSender sender = new EventSender(activity, ShelfType.STANDARD, SortOrder.DEFAULT, null, itemParams);
						if (--length <= 0) {
							sender.send(true);
						} else {
							sender.send(false);
						}
					}
					boolean refresh = BookDetailViewActivity.needsRefresh;
					BookItem[] books = activity.bookRepository.getAllBooks();
					BookRecord defaultRecord = new BookRecord();
					defaultRecord.id = -1L;
					defaultRecord.name = activity.getString(2131886362);
					BookRecord[] records = activity.recordRepository.getRecords();
					int count = records.length + 1;
					BookRecord[] allRecords = new BookRecord[count];
					allRecords[0] = defaultRecord;
					for (int i = 0; i < records.length; i++) {
						allRecords[(i + 1)] = records[i];
					}
					for (BookItem book : books) {
						for (int i = 0; i < count; i++) {
							BookRecord record = allRecords[i];
							if (book.getRecordId() == record.id) {
								book.setRecordName(record.name);
								break;
							}
						}
					}
					MyBookListActivity.needsReload = true;
				}
				return null;
			}
			case 13:
				return runTaskType13(params);
			case 14: {
				String bookId = (String) this.target;
				BookListActivity activity = (BookListActivity) this.value;
				String ids = (String) this.argument;
				if (!StringUtils2.isEmpty(ids)) {
					int length = ids.split("").length;
					for (String id : ids.split("")) {
						long parsedId = Long.parseLong(id);
						if (!StringUtils2.isEmpty(bookId)) {
							BookItem book = activity.findBook(bookId);
							if (book != null) {
								activity.bookRepository.assignRecord(activity, book, parsedId);
								BookItem storedBook = activity.bookRepository.getBook(bookId);
								if (storedBook != null) {
									book.setRecordId(storedBook.getRecordId());
									book.setAssignedId(parsedId);
								}
								activity.bookRepository.updateBook(book);
								activity.refreshList();
							}
						}
						ItemParams itemParams = new ItemParams();
						ExtraKey key = ExtraKey.ID;
						itemParams.values.put(key, id);
						itemParams.extras.put(key, id);
						EventSender sender = new EventSender(activity, ShelfType.STANDARD, SortOrder.DEFAULT, null, itemParams);
						if (--length <= 0) {
							sender.send(true);
						} else {
							sender.send(false);
						}
					}
				}
				return null;
			}
			case 15:
				return runTaskType15(params);
			case 16:
				return runTaskType16(params);
			case 17:
				return runTaskType17(params);
			case 18:
				return runTaskType18(params);
			case 19:
				return runTaskType19(params);
			case 20:
				return runTaskType20(params);
			default: {
				// Reads the entry list from the archive's descriptor, then scans each listed entry
				// and flags the file on the first matching line. An Exception is returned as the result.
				BookFileInfo fileInfo = (BookFileInfo) this.target;
				ArrayList list = new ArrayList<>();
				InputStream entryStream = null;
				ByteArrayInputStream byteStream = null;
				InputStreamReader streamReader = null;
				BufferedReader reader = null;
				try {
					ArchiveReader archive = new ArchiveReader(fileInfo.getArchiveFile((Activity) this.extra));
					int key = StringDecoder.key();
					String descriptorKey = (key << 1) % key != 0 ? StringDecoder.decode(2, "") : "";
					entryStream = archive.getInputStream(archive.getEntry(StringDecoder.decode(-45, descriptorKey)));
					XmlNode root = (XmlNode) new XmlDocument(entryStream).root;
					key = StringDecoder.key();
					XmlNode container = root.getChild(StringDecoder.decode(315, (key << 1) % key != 0
							? ClientStreamTracer$1.equals("", 55) : ""));
					key = StringDecoder.key();
					ArrayList children = container.getChildren(StringDecoder.decode(1855, key * 3 % key != 0
							? ClientStreamTracer$1.equals("", 29) : ""));
					int size = children.size();
					for (int i = 0; i < size; i++) {
						XmlNode child = (XmlNode) children.get(i);
						key = StringDecoder.key();
						String attribute = child.getAttribute(StringDecoder.decode(5, (key << 2) % key != 0
								? StringDecoder.decode(51, "") : ""));
						key = StringDecoder.key();
						if (!attribute.matches(StringDecoder.decode(319, key * 3 % key != 0
								? StringDecoder.decode(22, "") : ""))) {
							continue;
						}
						key = StringDecoder.key();
						list.add(child.getAttribute(StringDecoder.decode(999, key * 3 % key != 0
								? StringDecoder.decode(14, "") : "")));
					}
					if (list.size() > 0) {
						int count = list.size();
						for (int i = 0; i < count; i++) {
							ZipEntry entry = archive.getEntry((String) list.get(i));
							entryStream = archive.getInputStream(entry);
							streamReader = new InputStreamReader(entryStream);
							reader = new BufferedReader(streamReader);
							String line;
							while ((line = reader.readLine()) != null) {
								key = StringDecoder.key();
								boolean matches = line.matches(StringDecoder.decode(5, key * 5 % key != 0
										? StringDecoder.decode(15, "") : ""));
								if (!matches) {
									key = StringDecoder.key();
									matches = line.matches(StringDecoder.decode(341, key * 3 % key != 0
											? StringDecoder.decode(23, "") : ""));
								}
								if (!matches) {
									key = StringDecoder.key();
									matches = line.matches(StringDecoder.decode(90, key * 3 % key != 0
											? StringDecoder.decode(29, "") : ""));
								}
								if (!matches) {
									key = StringDecoder.key();
									matches = line.matches(StringDecoder.decode(214, (key << 2) % key != 0
											? StringDecoder.decode(117, "") : ""));
								}
								if (matches) {
									fileInfo.hasMatch = true;
									break;
								}
							}
						}
					}
					return null;
				} catch (Exception e) {
					e.printStackTrace();
					return e;
				} finally {
					if (entryStream != null) {
						try {
							entryStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (byteStream != null) {
						try {
							byteStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (streamReader != null) {
						try {
							streamReader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (reader != null) {
						try {
							reader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			}
		} catch (Throwable thrown) {
			// Passes checked exceptions on without wrapping them.
			throw rethrow(thrown);
		}
	}
}
