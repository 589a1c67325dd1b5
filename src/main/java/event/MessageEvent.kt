package event

/** EventBus: the disk file list reloads its first page. */
class MessageEvent
