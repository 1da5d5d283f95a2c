/*
 * Immutable value holder for a titled record and five integer figures, which are set once in the
 * constructor and only read afterwards.
 */
package app.record;

public class RecordItem {
	private String title;
	private int total;
	private int count;
	private int limit;
	private int offset;
	private int size;

	/**
	 * No values are checked or adjusted; each argument is stored as given.
	 */
	public RecordItem(String title, int total, int count, int limit, int offset, int size) {
		this.title = title;
		this.total = total;
		this.count = count;
		this.limit = limit;
		this.offset = offset;
		this.size = size;
	}

	public int getTotal() {
		return total;
	}

	public int getSize() {
		return size;
	}

	public int getLimit() {
		return limit;
	}

	public int getOffset() {
		return offset;
	}

	public String getTitle() {
		return title;
	}

	public int getCount() {
		return count;
	}
}
