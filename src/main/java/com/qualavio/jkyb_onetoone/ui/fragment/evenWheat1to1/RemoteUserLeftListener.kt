package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

/**
 * Holds the call screen for the steps taken once the remote user has left (RemoteLeftEndCall,
 * RemoteLeftFinishActivityA/B, RemoteLeftSendDurationAndEnd).
 */
class RemoteUserLeftListener(val fragment: VideoCallFragment)
