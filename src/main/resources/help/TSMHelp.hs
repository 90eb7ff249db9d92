<?xml version="1.0" encoding="UTF-8"?>
<helpset version="2.0">
  <title>Backup Client Help</title>
  <maps>
    <homeID>HIDC_PREF_HELPPB</homeID>
    <mapref location="Map.jhm"/>
  </maps>
</helpset>
