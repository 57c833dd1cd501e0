package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class StorageHolder {
	public final CopyTask store;
	public final ByteWrapperBase lock = new ByteWrapperBase((byte) 21);

	public StorageHolder(Group2 eventLoopGroup) {
		Object executor = CopyTask.executor;

		// the check holds for any non-zero seed, so the name is decoded from an empty key
		int seed = StringDecoder.seed();
		String nameKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 81);

		MessageDecoder parser = MessageDecoder.INSTANCE;

		CopyTask effectiveStore = new CopyTask(eventLoopGroup, StringDecoder.decode(69, nameKey), parser, (byte) 11, false);

		store = effectiveStore;
	}
}
