/*
 * Watches an EMF model tree for changes to request-related objects and reports them to standard
 * output. Each non-touch notification from an EObject is sorted by notifier type and feature: path
 * value changes go to one branch, and query parameter changes on Metadata or Request go to
 * another. The manager passed in is kept only so callers can read it back.
 */
package oracle.eclipse.tools.rest.cdm.profile.util;

import oracle.eclipse.tools.rest.api.APIPackage;
import oracle.eclipse.tools.rest.api.Metadata;
import oracle.eclipse.tools.rest.api.Path;
import oracle.eclipse.tools.rest.api.Request;
import oracle.eclipse.tools.rest.cdm.profile.CDMProfileManager;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Adapter for monitoring variable references for request related objects
 *
 */
@SuppressWarnings("hiding")
public final class VariableReferenceAdapter extends
		EContentAdapter {
	
	/** The associated manager */
	private CDMProfileManager manager;
	
	public VariableReferenceAdapter(CDMProfileManager manager)
	{
		this.manager = manager;
	}
	
	public CDMProfileManager getManager() {
		return this.manager;
	}
	
	@Override
	public void notifyChanged(final Notification notification) {
		// The EContentAdapter super call attaches this adapter to added contents and detaches it
		// from removed ones, so it must run before the early returns below.
		super.notifyChanged(notification);

		// Ignore touch notifications
		if (notification.isTouch()) {
			return;
		}

		if (!(notification.getNotifier() instanceof EObject)) {
			return;
		}

		final EObject notifier = (EObject) notification.getNotifier();
	
		// Non-structural features become null, which matches no branch below.
		EStructuralFeature structuralFeature = notification.getFeature() instanceof EStructuralFeature ? (EStructuralFeature) notification.getFeature() : null;
		
		// In the following else-if, && binds tighter than ||, so Metadata query parameter value
		// changes print for any event type, but Request query parameter changes print only on
		// REMOVE or MOVE.
		if(notifier instanceof Path) {
			 if(structuralFeature == APIPackage.Literals.PATH__VALUE) {
				 System.out.println(new StringBuilder("Path Value: ").append(notification).toString());
				 // TODO:  Put logic here to monitor path variable references
			 }
		}
		else if(notifier instanceof Metadata && (structuralFeature == APIPackage.Literals.METADATA__QUERY_PARAMETER_VALUES) || 
				(notifier instanceof Request && (structuralFeature == APIPackage.Literals.REQUEST__QUERY_PARAMETERS)) && 
				(notification.getEventType() == Notification.REMOVE || notification.getEventType() == Notification.MOVE)) {
			// TODO:  Put logic here to monitor query parameter references
			System.out.println(new StringBuilder("QP: ").append(notification).toString());
		}
	}

}
