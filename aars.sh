#!/bin/sh
# Unpacks each AAR that Maven copied into target/aar: its classes go into target/classes,
# its res/ and package name feed aapt, which writes R.java for the app, every library and every
# other R package that the code names.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
pkgs="com.prirato.sdk:unnamed:cn.udesk:com.google.android.material" ; res=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; mkdir -p $d
  (cd $d && jar xf ../$(basename $a) classes.jar AndroidManifest.xml res 2>/dev/null || true)
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf ../../$d/classes.jar)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  [ -d $d/res ] && res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$pkgs"
