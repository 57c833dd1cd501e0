/*
 * Suspend extension helpers that write preferences, bridge channels and flows, open a book in the
 * EPUB viewer, queue updates to a single-process store, and feed listener callbacks into producer
 * scopes. The book opener chooses a BookSource from the book's state and then passes it to the
 * handler on the main dispatcher. The store update enqueues a message for a write actor and waits
 * on its acknowledgement. The observers register a listener, push values into their channel, and
 * unregister once the channel closes.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.view.InputEvent
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions
import io.grpc.`ClientStreamTracer$1`
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity

internal suspend fun SharedPrefsProvider.setBool(
  options: SharedPreferencesPigeonOptions,
  key: String,
  value: Boolean
) {
  // Uses apply, so the edit is not awaited and no success result is returned.
  getPrefs(options).edit().putBoolean(key, value).apply()
}

internal suspend fun CoroutineScope.emitFromChannel(
  collector: FlowCollector<Unit>,
  repository: EventRepository
) {
  val channel = repository.collectorFor(this)
  ChannelEmitter.emitAll(collector, channel, true)
}

internal suspend fun <E> CoroutineScope.sendCatching(
  channel: ProducerScope<E>,
  element: E
): ChannelResult<Unit> {
  // runCatching also catches cancellation, so every failure of send becomes a closed result
  // carrying its exception instead of being thrown.
  val result = runCatching { channel.send(element) }
  return ChannelResult<Unit>(if (result.isSuccess) Unit else ChannelClosed(result.exceptionOrNull()))
}

internal suspend fun EpubViewerActivity.openBook(
  request: OpenBookRequest,
  handler: EpubViewerEventHandler
) {
  val uri = request.uri
  val config = request.config
  val book = request.book
  val source: BookSource
  // Branches are tested in order, so a local file takes the first branch even if it is also
  // encrypted.
  if (book.isLocalFile()) {
    source = BookSource(uri, config, null, null)
  } else if (book is StoreBook && !book.isDownloaded(this)) {
    source = BookSource(request.uri, this, request.license, request.bookId, config)
  } else if (book is StoreBook && book.needsRefresh()) {
    source = BookSource(request.uri, this, request.license, request.bookId, config)
  } else if (book.isEncrypted()) {
    val database = BookDatabase.get(this)
    val headers = database.lookup(book, this)
    // A missing or non-numeric offset becomes null, which leaves pageLabel null.
    val storeOffset = database.getOffset(book.getStoreId())?.toIntOrNull()
    val requestOffset = request.pageOffset?.toIntOrNull()
    // Label is only built when both offsets parse and headers are present
    val pageLabel = if (headers != null && storeOffset != null && requestOffset != null) {
      val formatSeed = `ClientStreamTracer$1`.equals()
      val format = `ClientStreamTracer$1`.equals(
        if ((formatSeed shl 2) % formatSeed != 0) StringCipher.decode(44, "") else "", 3)
      // With a request offset of 3 and a stored offset of 10, the label is formatted from 13 in
      // the default locale.
      val label = String.format(Locale.getDefault(), format, requestOffset + storeOffset)
      val unusedSeed = `ClientStreamTracer$1`.equals()
      `ClientStreamTracer$1`.equals(
        if ((unusedSeed shl 2) % unusedSeed == 0) "" else StringCipher.decode(52, ""), 54)
      label
    } else {
      null
    }
    // With DRM version 1 or higher, the license key is passed and the file path is null. Below
    // version 1, the file path is passed and the key is null.
    source = if (1 <= book.getDrmInfo().version) {
      BookSource(request.uri, config, request.bookId, request.license?.key, null, request.callback, pageLabel, headers)
    } else {
      BookSource(request.uri, config, request.bookId, null, book.getFilePath(), request.callback, pageLabel, headers)
    }
    if (!book.hasCache()) {
      source.disableCache()
    }
  } else {
    source = BookSource(uri, config, request.bookId, book.getFilePath())
  }
  // The handler always runs on the main thread, whichever branch built the source.
  withContext(Dispatchers.Main) {
    handler.handleViewerEvent(source)
  }
}

internal suspend fun <T> CoroutineScope.updateData(
  store: SingleProcessStore<T>,
  transform: suspend (T) -> T
): T {
  val ack = CompletableDeferred<T>()
  var state = store.cache.currentState()
  // A DataState is replaced with a StaleState of the same version. Any other state is queued
  // unchanged.
  if (state is DataState) {
    state = StaleState(state.version)
  }
  val message = UpdateMessage(transform, ack, state, coroutineContext)
  val actor = store.writeActor
  val result = actor.messageQueue.trySend(message)
  // A closed queue rethrows its cause, or a ClosedSendChannelException if it has none. The check
  // rejects any other failed send.
  result.onClosed { throw it ?: ClosedSendChannelException("Channel was closed normally") }
  check(result.isSuccess)
  // Only the first queued message starts the consumer
  if (actor.remainingMessages.value.getAndIncrement() == 0) {
    actor.scope.launch {
      actor.consumeMessages()
    }
  }
  // Suspends until the actor completes ack with the transformed value.
  return ack.await()
}

internal suspend fun ChapterSource.showPageEvent(
  uri: Uri,
  event: InputEvent
) {
  source.register(uri, event)
}

internal suspend fun StateMachine.saveStringList(
  value: List<String>,
  key: String
) {
  putString(key, "" + encoder.encode(value))
}

internal suspend fun ProducerScope<PreferenceValue>.observePreference(
  mode: PageMode,
  repository: PreferenceRepository
) {
  // Ordinals 2 and 3 pick the secondary and tertiary values. Every other mode, including 0 and 1,
  // gets the default value.
  val initial = when (mode.ordinal) {
    2 -> repository.settings.secondaryValue
    3 -> repository.settings.tertiaryValue
    else -> repository.settings.defaultValue
  }
  // trySend does not suspend, and its result is ignored.
  trySend(initial)
  val dispatcher = PropertyChangeDispatcher(mode, this)
  repository.settings.addListener(dispatcher)
  // Keeps the producer open until the channel closes or its collector cancels, then removes the
  // listener.
  awaitClose { repository.settings.removeListener(dispatcher) }
}

internal suspend fun <T> ProducerScope<T>.trackWindowLayout(
  tracker: WindowLayoutTracker,
  activity: Activity
) {
  val listener = ChannelForwarder(this, 1)
  tracker.backend.addLayoutCallback(activity, DirectExecutor(1), listener)
  // The callback stays registered on the tracker's backend until the producer closes.
  awaitClose { tracker.backend.removeLayoutCallback(listener) }
}
