package hob.hlc.som;

import java.awt.Frame;

/*
**
** The Frame that hosts StartoptionsManager when it is started as an application.
**
*/

public class StpEditFrm extends Frame {

	public StpEditFrm(StartoptionsManager applSOM, int iWidth, int iHeight) {
		super("HOB Startup Options Manager");
		setSize(iWidth, iHeight);
		add(applSOM);
		applSOM.setSpFrame(this);
		applSOM.init();
	}
}
