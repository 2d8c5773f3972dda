/*
 * Records the connection data used by each request and counts how often each connection is added,
 * then reports the most-added connection with useMCS set as the main one. addConnectionData feeds
 * both maps. getConnectionData and the getMain getters read them, and the getters recompute the
 * choice on each call. Connections are told apart by name alone.
 */
package oracle.eclipse.tools.rest.cdm.profile.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

import oracle.eclipse.tools.rest.api.Request;

class Connections {

	/**
	 * Equality and hash depend on connectionName only, which the constructor requires to be
	 * non-null.
	 */
	static class ConnectionData {

		public final String connectionName;
		public final boolean useMCS;
		public final String mobileBackendId;
		public final String anonymousAccessKey;

		public ConnectionData(String connectionName, boolean useMCS, String mobileBackendId, String anonymousAccessKey) {
			super();
			this.connectionName = Objects.requireNonNull(connectionName);
			this.useMCS = useMCS;
			this.mobileBackendId = mobileBackendId;
			this.anonymousAccessKey = anonymousAccessKey;
		}

		@Override
		public String toString() {
			return new StringBuilder("ConnectionData [connectionName=").append(connectionName).append(", useMCS=")
					.append(useMCS).append(", mobileBackendId=").append(mobileBackendId).append(", anonymousAccessKey=")
					.append(anonymousAccessKey).append("]").toString();
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((connectionName == null) ? 0 : connectionName.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ConnectionData other = (ConnectionData) obj;
			if (connectionName == null) {
				if (other.connectionName != null)
					return false;
			} else if (!connectionName.equals(other.connectionName))
				return false;
			return true;
		}
	}

	private Map<Request, ConnectionData> connectionDataMap = new LinkedHashMap<>();
	/**
	 * Counts additions per connection, keyed by name through ConnectionData equality.
	 */
	private Map<ConnectionData, Integer> scores = new LinkedHashMap<>();

	/**
	 * Returns the useMCS entry with the highest count, or empty when no added connection has
	 * useMCS set.
	 */
	private Optional<Entry<ConnectionData, Integer>> getMCSEntry() {
		return scores.entrySet().stream().filter(e -> e.getKey().useMCS).max(
				(e1, e2) -> Integer.compare(e1.getValue(), e2.getValue()));
	}

	public boolean isUseMCS() {
		return getMCSEntry().isPresent();
	}

	public String getMainConnectionName() {
		Optional<Entry<ConnectionData, Integer>> entry = getMCSEntry();
		return entry.isPresent() ? entry.get().getKey().connectionName : null;
	}

	public String getMainMobileBackendId() {
		Optional<Entry<ConnectionData, Integer>> entry = getMCSEntry();
		return entry.isPresent() ? entry.get().getKey().mobileBackendId : null;
	}

	public String getMainAnonymousAccessKey() {
		Optional<Entry<ConnectionData, Integer>> entry = getMCSEntry();
		return entry.isPresent() ? entry.get().getKey().anonymousAccessKey : null;
	}

	public void addConnectionData(Request request, ConnectionData connectionData) {
		Objects.requireNonNull(request);
		Objects.requireNonNull(connectionData);

		// A repeated request replaces its earlier data, but the earlier connection keeps its
		// count.
		connectionDataMap.put(request, connectionData);

		BiFunction<Integer, Integer, Integer> increment = (a, b) -> a + 1;
		// An absent key starts at 1, and a present key goes from n to n+1 because the lambda
		// ignores its second argument, so a third add of one name yields 3. The stored key object
		// is kept, so the getMain getters return the fields of the first ConnectionData added
		// under that name.
		scores.merge(connectionData, 1, increment);
	}

	public ConnectionData getConnectionData(Request request) {
		return connectionDataMap.get(Objects.requireNonNull(request));
	}
}
