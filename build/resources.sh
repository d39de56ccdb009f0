#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes go to target/classes), compiles
# their resources, Capacitor's ($1) and the app's with aapt2, and links them into target/app.apk,
# which Robolectric loads. Writes the libraries' R classes to target/generated-sources/r.
set -euo pipefail
capacitor=$1
t=target
rm -rf $t/aar $t/flat $t/generated-sources/r
mkdir -p $t/aar $t/flat $t/classes $t/generated-sources/r
overlays=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d $t/aar/$name
  unzip -qo $t/aar/$name/classes.jar -d $t/classes
  # values-v31 names Android 12 attributes that Debian's framework-res (Android 10) lacks.
  rm -rf $t/aar/$name/res/values-v31
  if [ -d $t/aar/$name/res ] && [ -n "$(ls $t/aar/$name/res)" ]; then
    aapt2 compile --dir $t/aar/$name/res -o $t/flat/$name.zip
    overlays+=(-R $t/flat/$name.zip)
  fi
done
aapt2 compile --dir "$capacitor/res" -o $t/flat/capacitor.zip
aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -o $t/app.apk -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml $t/flat/app.zip -R $t/flat/capacitor.zip "${overlays[@]}" \
  --auto-add-overlay -A "$capacitor/assets" --java $t/generated-sources/r \
  --custom-package com.getcapacitor.android --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.core.splashscreen:androidx.coordinatorlayout:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate
