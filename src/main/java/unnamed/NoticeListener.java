package unnamed;

// What a JsHandler dismisses or leaves for the entrance when its page answers a notice (code 1102).
public interface NoticeListener {
}
