package com.draledor.app.kit.one.manager.sac.model;

/**
 * Tells ending a journey inside the business area apart from ending at a branch.
 */
public enum SixtJourneyEndScenario {
   END_IN_BUSINESS_AREA,
   END_AT_BRANCH
}
