/*
 * Declares a media period that is prepared from a start position, exposes track groups, binds
 * selected tracks to streams, seeks, discards buffer, and reports positions in microseconds.
 */
package unnamed;

public interface MediaPeriod extends SequenceLoader {
   void prepare(PeriodCallback callback, long positionUs);

   void maybeThrowPrepareError();

   TrackGroupList getTrackGroups();

   long selectTracks(TrackSelectionItem[] selections, boolean[] mayRetainStreamFlags, SampleInput[] streams, boolean[] streamResetFlags, long positionUs);

   void discardBuffer(long positionUs);

   long seekToUs(long positionUs);

   long getNextLoadPositionUs();

   long getBufferedPositionUs();
}
