package event

/** EventBus: the folder browser reloads the current folder. */
class RefreshListEvent
