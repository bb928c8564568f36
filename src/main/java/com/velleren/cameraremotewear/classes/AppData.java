package com.velleren.cameraremotewear.classes;

/**
 * ReadyData is an inner, non-static class, so creating one needs an enclosing AppData instance.
 */
public class AppData {

	//region [ Embedded Classes ]

	//region [ ReadyData ]

	//Holds current ready state
	public class ReadyData {

		public boolean Ready;

		public boolean Ok;

		public boolean Good;

		//Milliseconds at the last good status of the module
		public long LastGoodTime;

		//Constructor
		public ReadyData() {
			super();
			Ready = false;
			Ok = false;
			Good = false;
			// Starts at creation time, not zero.
			LastGoodTime = System.currentTimeMillis();
		}
	}
	//endregion

	//endregion

}
