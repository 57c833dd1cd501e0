package unnamed;

public interface UploadCallback extends Provider3 {}
