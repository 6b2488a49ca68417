package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@SuppressWarnings({"unused", "WeakerAccess"})
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SoUserAddressFormatted implements Serializable {
    private ArrayList<String> formattedAddress;
}
