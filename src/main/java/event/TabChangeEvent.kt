package event

/** EventBus: the main tab page switches to tab [index]. */
class TabChangeEvent(val index: Int)
