import java.util.TimerTask;

class RefreshTask extends TimerTask
{
	
	final SplashCanvas splashCanvas;
	
	private RefreshTask(SplashCanvas theCanvas)
	{
		
		this.splashCanvas=theCanvas;
	}

	/**
	 * Runs on the Timer thread and opens the main menu.
	 */
	public void run()
	{
	 
		splashCanvas.midlet.showMainMenu();
	}
}
