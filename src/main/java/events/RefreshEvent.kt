package events

/** EventBus: the favourites list reloads. */
class RefreshEvent
